"""Rewrites the libraries' values in target/aar-res into the forms Debian's aapt 10 reads:
<id> tags become <item type="id">, <macro>s are inlined where they are used, and an attribute listed twice
in one declare-styleable is listed once; framework attributes newer than aapt's framework are left out, except in
declare-styleables, where each becomes a placeholder attribute androidDropped_<name> (never set, so reads see no
value) that rclasses.py gives the library's own index name (e.g. ColorStateListItem_android_lStar)."""
import glob, re, subprocess, sys

root = sys.argv[1]
framework = set(subprocess.run(['aapt', 'dump', 'resources', sys.argv[2]], capture_output=True, text=True).stdout
                .replace('android:attr/', '\nandroid:attr/').split('\n'))
known = set(re.findall(r'^android:attr/(\w+)', '\n'.join(framework), re.M))
files = glob.glob(root + '/*/*/*.xml')
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
        macros[name] = value.strip()


def inline(text):
    for _ in range(5):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    return text


dropped_defined = set()


def drop_in_styleables(text, dropped):
    def rename(match):
        return re.sub(r'<attr name="android:(\w+)"\s*/>',
                      lambda a: a.group(0) if a.group(1) in known else (
                          dropped.add(a.group(1)) or '<attr name="androidDropped_%s"/>' % a.group(1)), match.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', rename, text, flags=re.S)


for f in files:
    text = open(f, encoding='utf-8').read()
    dropped = set()
    new = drop_in_styleables(text, dropped)
    new_defs = sorted(dropped - dropped_defined)
    dropped_defined.update(new_defs)
    new = re.sub(r'(<resources[^>]*>)', lambda m: m.group(1) + ''.join(
        '\n    <attr name="androidDropped_%s" format="reference|string|integer|boolean|color|float|dimension"/>' % d
        for d in new_defs), new, count=1)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
    new = inline(new)
    new = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in known else '', new)
    new = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in known else '', new)
    new = re.sub(r' android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known or m.group(1) in ('id', 'name') else '', new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    if '/layout' in f:
        new = re.sub(r'"@id/', '"@+id/', new)

    def dedupe(match):
        seen = set()
        lines = []
        for line in match.group(0).split('\n'):
            attr = re.search(r'<attr [^>]*name="([^"]+)"[^>]*/>', line)
            if attr and attr.group(1) in seen:
                continue
            if attr:
                seen.add(attr.group(1))
            lines.append(line)
        return '\n'.join(lines)

    new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
