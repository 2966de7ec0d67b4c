#!/usr/bin/env python3
"""framework-res.apk (API 29) has no android:lStar (API 31), so the resources are linked without it;
this puts it back into each generated R's ColorStateListItem styleable, where androidx.core reads it."""
import os, re, sys
LSTAR = 0x0101064b
for dp, dn, fn in os.walk(sys.argv[1]):
    if 'R.java' not in fn:
        continue
    p = os.path.join(dp, 'R.java')
    s = open(p, encoding='utf-8').read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', s)
    if not m or 'ColorStateListItem_android_lStar' in s:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    pos = sum(1 for i in ids if i < LSTAR)
    ids.insert(pos, LSTAR)
    s = s[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + s[m.end(2):]
    s = re.sub(r'(public static int ColorStateListItem_\w+ = )(\d+);',
               lambda f: f.group(1) + str(int(f.group(2)) + (1 if int(f.group(2)) >= pos else 0)) + ';', s)
    s = s.replace(m.group(1), 'public static int ColorStateListItem_android_lStar = %d;\n        %s' % (pos, m.group(1)), 1)
    open(p, 'w', encoding='utf-8').write(s)
