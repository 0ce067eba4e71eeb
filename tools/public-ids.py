#!/usr/bin/env python3
"""The resource ids of the four R.java files in the tree (common, location, news, freader).

Usage: public-ids.py <project dir>            writes src/main/res/values/public.xml, which pins
                                              each of those resources to its R.java id;
       public-ids.py <project dir> <gen dir>  compares them with the R.java aapt wrote for
                                              com.zendedex.freader under <gen dir> (aapt -J).
"""
import os, re, sys

base = sys.argv[1]
PARTS = ('common', 'location', 'news', 'freader')
# Types to leave unpinned: aapt 1 insists that type 0x01 is attr, and R.java gives 0x7f01 to
# anim, so a link with aapt 1 needs {'anim'} here (aapt2 honours every id).
LEFT_OUT = set()
# R.java writes '.' in a resource name as '_'; these names have dots.
DOTTED = {'Theme_App_Splash': 'Theme.App.Splash', 'Theme_Freader': 'Theme.Freader',
          'Theme_Reporting': 'Theme.Reporting'}


def read_r(path):
    """{(type, field): id} of one R.java."""
    out, cur = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            cur = m.group(1)
        m = re.search(r'public static (?:final )?int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+);', line)
        if m:
            out[(cur, m.group(1))] = int(m.group(2), 0)
    return out


ids, conflicts = {}, []
for part in PARTS:
    for key, value in read_r(os.path.join(base, 'src/main/java/com/zendedex', part, 'R.java')).items():
        if key in ids and ids[key][0] != value:
            conflicts.append('%s/%s: %s %#x, %s %#x' % (key + (ids[key][1], ids[key][0], part, value)))
        ids.setdefault(key, (value, part))
if conflicts:
    sys.exit('R.java files disagree:\n' + '\n'.join(conflicts))

if len(sys.argv) == 2:
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Written by tools/public-ids.py from the R.java files of com.zendedex.*%s -->'
             % ''.join('; %s left out' % t for t in sorted(LEFT_OUT)),
             '<resources>']
    for (typ, name), (value, _) in sorted(ids.items(), key=lambda kv: kv[1][0]):
        if typ not in LEFT_OUT:
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, DOTTED.get(name, name), value))
    lines.append('</resources>')
    open(os.path.join(base, 'src/main/res/values/public.xml'), 'w').write('\n'.join(lines) + '\n')
    print('%d resources pinned' % (len(lines) - 4))
else:
    linked = read_r(os.path.join(sys.argv[2], 'com/zendedex/freader/R.java'))
    bad = ['%s/%s: R.java %#x, aapt %s' % (t, n, v, hex(linked[(t, n)]) if (t, n) in linked else 'none')
           for (t, n), (v, _) in sorted(ids.items()) if linked.get((t, n)) != v]
    print('\n'.join(bad) or 'all %d ids match' % len(ids))
    sys.exit(1 if bad else 0)
