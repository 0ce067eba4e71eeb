/*
 * Helpers over an ImageRequest: whether its precision allows an inexact size, and which drawable
 * to use from an explicit one, a resource id or a fallback.
 */
package coil.util;

import android.graphics.drawable.Drawable;

import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;
import coil.size.DisplaySizeResolver;

import okio.Okio;

import org.jsoup.SerializationException;

public abstract class _Requests {

	public static final boolean getAllowInexactSize(ImageRequest request) {
		// Ordinal 0 gives false and ordinal 1 gives true. Ordinal 2 gives true only when no size
		// resolver was set explicitly and the resolver is a DisplaySizeResolver. Any other ordinal
		// throws.
		int ordinal = request.precision.ordinal();
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal == 2) {
					if (request.defined.sizeResolver != null || !(request.sizeResolver instanceof DisplaySizeResolver)) {
						return false;
					}
				} else {
					throw new SerializationException();
				}
			}
			return true;
		}
		return false;
	}

	public static final Drawable getDrawableCompat(ImageRequest request, Drawable drawable, Integer num, Drawable drawable2) {
		Drawable drawableCompat;
		// A non-null drawable always wins. A non-null id of 0 yields null rather than the
		// fallback, and only a null id falls through to drawable2.
		if (drawable == null) {
			if (num != null) {
				if (num.intValue() == 0) {
					drawableCompat = null;
				} else {
					drawableCompat = Okio.getDrawableCompat(request.context, num.intValue());
				}
				return drawableCompat;
			}
		} else {
			return drawable;
		}
		return drawable2;
	}
	public static final DefaultRequestOptions DEFAULT_REQUEST_OPTIONS = new DefaultRequestOptions();
}
