"""Rewrites an AAR's values XML into what Debian's aapt (v1) reads: <id name=".."/> becomes <item type="id" .../>,
an attr named twice in one declare-styleable is kept once, a framework attr is not given a format again, and
each @id/ that a file uses without defining it is declared."""
import glob, re, sys

for path in glob.glob(sys.argv[1] + '/values*/*.xml'):
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)

    def dedupe(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return '\n'.join(lines)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)

ids = set()
for path in glob.glob(sys.argv[1] + '/*/*.xml'):
    ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', open(path, encoding='utf-8').read()))
if ids:
    with open(sys.argv[1] + '/values/resfix_ids.xml', 'w', encoding='utf-8') as f:
        f.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
