/*
 * One class serves several unrelated roles, chosen by the constructor used and recorded in
 * classId, and each role gives its own meaning to the shared slots pos, errorMsg and cursorPos.
 * Kind 0 records a parse error at a CharacterReader position, and only it gets a formatted
 * toString. Kind 3 keeps a time-keyed SparseArray that is filled by appendSpan and read by get,
 * with pos serving as a lookup cursor. Kind 5 holds FLAC stream metadata, a 16-bit sync value in
 * pos and a PositionHolder. searchForTimestamp calls findNextFrame twice to bracket a target
 * sample.
 */
package org.jsoup.parser;

import android.util.SparseArray;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.media3.common.Format;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.ExoPlayerImpl$$ExternalSyntheticLambda4;
import androidx.media3.extractor.AacUtil;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.PositionHolder;

import coil.util._Logs;

import java.util.Arrays;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.exoplayer.source.SampleQueue;

public final class ParseError implements BinarySearchSeeker.TimestampSeeker {
    /**
     * Constructors set values 0 to 6, but only 0 changes behaviour here, in toString.
     */
    public int classId;

    public int pos;
    public Object errorMsg;
    public final Object cursorPos;
    /**
     * Create a new ParseError, at the current parsing position.
     * @param reader position being read
     * @param errorMsg error message
     * @param args format args to the error message
     */
    public ParseError(CharacterReader reader, String errorMsg, Object[] args) {
        classId = 0;
        this.pos = reader.pos();
        this.cursorPos = reader.posLineCol();
        // The formatted text replaces the parameter before it is stored, so a pattern needing more
        // arguments than supplied throws from String.format.
        errorMsg = String.format(errorMsg, args);
        this.errorMsg = errorMsg;
    }

    public ParseError() {
        classId = 6;
        // Builds twenty long slots preset to Long.MIN_VALUE and twenty float slots left at zero.
        cursorPos = new long[20];
        errorMsg = new float[20];
        pos = 0;
        Arrays.fill((long[]) cursorPos, Long.MIN_VALUE);
    }

    public ParseError(ExoPlayerImpl$$ExternalSyntheticLambda4 consumer) {
        classId = 3;
        cursorPos = new SparseArray<>();
        errorMsg = consumer;
        // A pos of -1 means nothing has been appended or looked up yet; the consumer receives
        // values that get displaced.
        pos = -1;
    }

    public ParseError(CharacterReader reader, String errorMsg) {
        classId = 0;
        this.pos = reader.pos();
        this.cursorPos = reader.posLineCol();
        this.errorMsg = errorMsg;
    }

    public ParseError(String errorMsg, String[] strings, int cursorPos) {
        classId = 4;
        this.cursorPos = errorMsg;
        this.errorMsg = strings;
        this.pos = cursorPos;
    }

    public ParseError(ViewConfiguration cursorPos) {
        classId = 1;
        this.cursorPos = cursorPos;
    }

    public ParseError(Format errorMsg, int pos, String cursorPos) {
        classId = 2;
        this.errorMsg = errorMsg;
        this.pos = pos;
        this.cursorPos = cursorPos;
    }

    public ParseError(FlacStreamMetadata cursorPos, int errorMsg) {
        // Only swaps the argument order, so the instance is built as kind 5.
        this(errorMsg, cursorPos);
    }

    public ParseError(int pos, FlacStreamMetadata cursorPos) {
        classId = 5;
        this.cursorPos = cursorPos;
        this.pos = pos;
        // The header check fills this holder with the matched frame's sample number, and
        // findNextFrame returns it.
        this.errorMsg = new PositionHolder();
    }

    public final void appendSpan(int timeToMs, SampleQueue.SharedSampleMetadata metadata) {
        // The first append turns the -1 marker into a cursor at 0, and the check requires that no
        // spans exist yet.
        if (this.pos == -1) {
            _Logs.checkState(((SparseArray) this.cursorPos).size() == 0);
            this.pos = 0;
        }
        if (((SparseArray) this.cursorPos).size() > 0) {
            SparseArray<SampleQueue.SharedSampleMetadata> sparseArray = (SparseArray) this.cursorPos;
            int keyAt = sparseArray.keyAt(sparseArray.size() - 1);
            // Keys must not decrease. With keys 0 and 100, appending at 100 hands the old value
            // for 100 to the consumer before append replaces it, and appending at 50 fails the
            // check.
            _Logs.checkArgument(timeToMs >= keyAt);
            if (keyAt == timeToMs) {
                ((Consumer) this.errorMsg).accept(((SparseArray) this.cursorPos).valueAt(((SparseArray) this.cursorPos).size() - 1));
            }
        }
        ((SparseArray) this.cursorPos).append(timeToMs, metadata);
    }

    public final long findNextFrame(ExtractorInput input) {
        // Scanning stops six bytes before the end of the input. Each candidate is read as a
        // big-endian 16-bit value compared with pos, so bytes 0xFF 0xF8 give 65528.
        while (input.getPeekPosition() < input.getLength() - 6) {
            FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.cursorPos;
            int i = this.pos;
            PositionHolder positionHolder = (PositionHolder) this.errorMsg;
            long peekPosition = input.getPeekPosition();
            byte[] bArr = new byte[2];
            input.peekFully(bArr, 0, 2);
            if (((bArr[0] & 255) << 8 | (bArr[1] & 255)) == i) {
                ParsableByteArray parsableByteArray = new ParsableByteArray(16);
                System.arraycopy(bArr, 0, parsableByteArray.data, 0, 2);
                byte[] bArr2 = parsableByteArray.data;
                int i2 = 0;
                // Up to 14 more bytes are peeked into the 16-byte buffer, and peeking stops early
                // when it returns -1 at end of input.
                while (i2 < 14) {
                    int peek = input.peek(bArr2, 2 + i2, 14 - i2);
                    if (peek == -1) {
                        break;
                    }
                    i2 += peek;
                }
                parsableByteArray.setLimit(i2);
                // The peek position goes back to the candidate's start, so a match leaves it
                // there, and a miss advances it by exactly one byte below.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (peekPosition - input.getPosition()));
                if (AacUtil.checkAndReadFrameHeader(parsableByteArray, flacStreamMetadata, i, positionHolder)) {
                    break;
                }
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (peekPosition - input.getPosition()));
            }
            input.advancePeekPosition(1);
        }
        // Stopping inside the scan range means a header matched. Otherwise the peek moves to the
        // end and the stream's total sample count stands in as the frame number.
        if (input.getPeekPosition() < input.getLength() - 6) {
            return ((PositionHolder) this.errorMsg).position;
        }
        input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
        return ((FlacStreamMetadata) this.cursorPos).totalSamples;
    }

    public final Object get(int timeUs) {
        if (this.pos == -1) {
            this.pos = 0;
        }
        // The cursor walks back and then forward from its last place, so nearby lookups are cheap.
        // It settles on the greatest key at or below timeUs, or on the first entry if timeUs is
        // earlier: with keys 0, 100 and 200, timeUs 150 yields the value at 100.
        while (this.pos > 0 && timeUs < ((SparseArray) this.cursorPos).keyAt(this.pos)) {
            this.pos--;
        }
        while (this.pos < ((SparseArray) this.cursorPos).size() - 1
                && timeUs >= ((SparseArray) this.cursorPos).keyAt(this.pos + 1)) {
            this.pos++;
        }
        return ((SparseArray) this.cursorPos).valueAt(this.pos);
    }

    @Override
    public final String toString() {
        switch (classId) {
            case 0:
                // Shows the reader position in angle brackets followed by the message.
                return '<' + ((String) this.cursorPos) + ">: " + ((String) this.errorMsg);
            default:
                return super.toString();
        }
    }
    @Override
    public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) {
        // The first frame is found from the current position and the second after skipping at
        // least six bytes or the minimum frame size. With frames at samples 4096 and 8192, a
        // target of 5000 yields type 0 at the first frame's offset, 9000 yields -2 with the second
        // frame's values, and 1000 yields -1 with the starting position.
        long position = input.getPosition();
        long findNextFrame = findNextFrame(input);
        long peekPosition = input.getPeekPosition();
        input.advancePeekPosition(Math.max(6, ((FlacStreamMetadata) this.cursorPos).minFrameSize));
        long findNextFrame2 = findNextFrame(input);
        long peekPosition2 = input.getPeekPosition();
        if (findNextFrame > targetTimestamp || findNextFrame2 <= targetTimestamp) {
            return findNextFrame2 <= targetTimestamp ? new BinarySearchSeeker.TimestampSearchResult(-2, findNextFrame2, peekPosition2) : new BinarySearchSeeker.TimestampSearchResult(-1, findNextFrame, position);
        }
        return new BinarySearchSeeker.TimestampSearchResult(0, -9223372036854775807L, peekPosition);
    }
}
