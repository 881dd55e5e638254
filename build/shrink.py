#!/usr/bin/env python3
"""Brings files into the build: starting from every file (--fresh) or from not-built.txt, compiles with
`mvn -Pall -Dbuild.all=false process-sources`, moves each file with an error into not-built.txt, and repeats until
both compilers are clean (Kotlin first; javac only once Kotlin compiles). Run from the project's root:
python3 build/shrink.py [--fresh]"""
import os, re, subprocess, sys
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
nb_path = os.path.join(root, 'not-built.txt')
allfiles = sorted(os.path.relpath(os.path.join(d, f), os.path.join(root, 'src/main/java'))
                  for d, _, fs in os.walk(os.path.join(root, 'src/main/java')) for f in fs)
if '--fresh' in sys.argv:
    nb = set()
else:
    nb = set(l.strip() for l in open(nb_path) if l.strip() and not l.startswith('#'))
def write():
    with open(nb_path, 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(nb)))
for rnd in range(60):
    write()
    r = subprocess.run(['mvn', '-B', '-q', '-Pall', '-Dbuild.all=false', 'process-sources'], cwd=root, capture_output=True, text=True)
    if r.returncode != 0:  # not a compile error: resources (aapt) or the build itself
        print(r.stdout[-4000:], r.stderr[-2000:]); sys.exit(1)
    raw = open(os.path.join(root, 'target/all-errors-raw.txt'), encoding='utf-8', errors='replace').read().splitlines()
    kf, jf, other = set(), set(), []
    for l in raw:
        m = re.match(r'(?:.*/)?target/(src|stubs)-built/(.*?\.kt):\d+:\d+: error:', l)
        if m: kf.add(('stubs/src/' if m.group(1) == 'stubs' else '') + m.group(2)); continue
        m = re.match(r'(?:.*/)?target/(src|stubs)-built/(.*?\.java):\d+: error:', l)
        if m: jf.add(('stubs/src/' if m.group(1) == 'stubs' else '') + m.group(2)); continue
        if re.match(r'^(error|exception): ', l) or ': error:' in l: other.append(l)
    if other and not kf:  # a compiler crash names the class whose code it could not generate
        m = re.search(r'kind:DispatchReceiver name:<this> index:0 type:([\w.]+)', '\n'.join(raw[:40])) or \
            re.search(r'(?:GETFIELD|INVOKE\w+|NEW) ((?:\w+/)+[A-Z]\w*)', '\n'.join(raw[:40]))
        if m: m = [m.group(1).replace('/', '.')]
        cands = []
        if m:
            pkg, _, cls = m[0].rpartition('.')
            d = os.path.join(root, 'src/main/java', pkg.replace('.', '/'))
            cands = [os.path.relpath(os.path.join(d, f), os.path.join(root, 'src/main/java')) for f in sorted(os.listdir(d))
                     if f.endswith('.kt') and re.search(r'\b(class|object)\s+' + cls + r'\b', open(os.path.join(d, f)).read())] if os.path.isdir(d) else []
        if not cands:
            print('other errors:', *other[:20], sep='\n'); sys.exit(2)
        print('compiler crash in', cands[0]); kf.add(cands[0])
    drop = kf if kf else jf
    print(f'round {rnd}: {len(kf)} kotlin files, {len(jf)} java files with errors; built {len(allfiles) - len(nb)}', flush=True)
    if not drop:
        break
    nb |= drop
write()
print('done: built', len(allfiles) - len(nb), 'of', len(allfiles))
