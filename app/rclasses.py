"""Writes each library's R class: the names in the AAR's R.txt, with the ids aapt gave the merged resources."""
import glob, os, re, sys

app_r, aars, out = sys.argv[1:4]
merged = {}
kind = None
for block in re.split(r';', open(app_r).read()):
    m = re.search(r'public static final class (\w+) \{', block)
    if m:
        kind = m.group(1)
    f = re.search(r'public static final (int(?:\[\])?) (\w+)\s*=\s*(.*)$', block, re.S)
    if f:
        merged[(kind, f.group(2))] = (f.group(1), ' '.join(f.group(3).split()))

for txt in glob.glob(aars + '/*/R.txt'):
    manifest = open(os.path.join(os.path.dirname(txt), 'AndroidManifest.xml')).read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    classes = {}
    for line in open(txt):
        parts = line.split()
        if len(parts) < 3:
            continue
        # framework attributes aapt does not know sit in the styleables as androidDropped_ placeholders (fixres.py)
        key = next((k for k in ((parts[1], parts[2]), (parts[1], parts[2].replace('_android_', '_androidDropped_', 1)))
                    if k in merged), None)
        if key is None:
            continue
        java_type, value = merged[key]
        classes.setdefault(parts[1], []).append(f'        public static final {java_type} {parts[2]} = {value};')
    if not classes or package == 'com.solvodex.client':
        continue
    path = os.path.join(out, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as r:
        r.write(f'package {package};\n\npublic final class R {{\n')
        for kind, fields in classes.items():
            r.write(f'    public static final class {kind} {{\n' + '\n'.join(fields) + '\n    }\n')
        r.write('}\n')
