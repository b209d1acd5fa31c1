#!/usr/bin/env python3
"""Flattens the library graph the way Gradle resolves it, for Maven.

Reads android-deps.txt (top-level deps, `force` pins, `exclude` groups, `test` deps), fetches the POMs and
Gradle module files it needs through the ordinary `mvn` client, walks them Gradle-style (highest version wins,
Gradle module variants for Android/JVM, dependency constraints, exclusions) and writes every node as a direct
dependency with a `*:*` exclusion into android-libs/pom.xml (main) and android-test-libs/pom.xml (test only),
plus android-aars.txt (the AARs in aapt -S order: dependents first). Run by hand after editing android-deps.txt:
    python3 tools/gen-android-deps.py
"""
import functools, json, os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'


# ---------- versions ----------
def _parts(v):
    return [int(p) if p.isdigit() else p.lower() for p in re.split(r'[.\-_+]', v) if p != '']


_Q = {'dev': 0, 'alpha': 1, 'a': 1, 'beta': 2, 'b': 2, 'milestone': 3, 'm': 3, 'rc': 4, 'cr': 4, 'snapshot': 5,
      'final': 7, 'ga': 7, 'release': 7, 'sp': 8}


def vcmp(a, b):
    pa, pb = _parts(a), _parts(b)
    for x, y in zip(pa, pb):
        if x == y:
            continue
        if isinstance(x, int) and isinstance(y, int):
            return -1 if x < y else 1
        if isinstance(x, int):
            return 1
        if isinstance(y, int):
            return -1
        qx, qy = _Q.get(x, 6), _Q.get(y, 6)
        if qx != qy:
            return -1 if qx < qy else 1
        return -1 if x < y else 1
    if len(pa) == len(pb):
        return 0
    longer, sign = (pa, 1) if len(pa) > len(pb) else (pb, -1)
    nxt = longer[min(len(pa), len(pb))]
    return sign if isinstance(nxt, int) or _Q.get(nxt, 6) >= 7 else -sign


def vmax(vs):
    return max(vs, key=functools.cmp_to_key(vcmp))


def norm_version(v):
    """A Maven/Gradle version or range -> one version to request."""
    v = (v or '').strip()
    if not v:
        return None
    if v[0] in '[(':
        inner = v[1:-1].split(',')
        lo = inner[0].strip()
        hi = inner[1].strip() if len(inner) > 1 else lo
        return lo or hi
    return v


# ---------- fetching ----------
def path_of(g, a, v, ext):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.{ext}')


missing = set()


def fetch(coords):
    """coords: set of (g, a, v, ext) with ext in pom/module; downloads those not yet local."""
    todo = sorted(c for c in coords if c not in missing and not os.path.exists(path_of(*c)))
    while todo:
        deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                       f'<type>{e}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                       f'</exclusion></exclusions></dependency>\n' for g, a, v, e in todo)
        with tempfile.TemporaryDirectory() as d:
            with open(os.path.join(d, 'pom.xml'), 'w') as f:
                f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                        '<groupId>gen.fetch</groupId><artifactId>fetch</artifactId><version>1</version>'
                        f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
            r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'],
                               capture_output=True, text=True)
        print(f'  fetched {len(todo)} descriptors (mvn exit {r.returncode})', file=sys.stderr)
        if r.returncode == 0:
            return
        bad = set()
        for line in r.stdout.splitlines() + r.stderr.splitlines():
            if 'ERROR' not in line:
                continue
            for m in re.finditer(r'([\w.\-]+):([\w.\-]+):(pom|module):([\w.\-+]+)', line):
                c = (m.group(1), m.group(2), m.group(4), m.group(3))
                if c in todo:
                    bad.add(c)
        if not bad:
            sys.exit('mvn failed without naming a missing artifact:\n' + r.stdout[-3000:])
        missing.update(bad)
        todo = [c for c in todo if c not in bad and not os.path.exists(path_of(*c))]


# ---------- descriptors ----------
class NeedFetch(Exception):
    def __init__(self, coord):
        self.coord = coord


class Node:
    def __init__(self):
        self.redirect = None   # (g, a, v) of the Android/JVM variant of a KMP root module
        self.deps = []         # (g, a, version, excludes: frozenset of (g, a))
        self.constraints = []  # (g, a, version)
        self.ext = None        # 'aar', 'jar' or None (no file)
        self.gradle = False


_pom_cache = {}


def read_pom(g, a, v):
    """Effective-enough POM: properties, parent chain, dependencyManagement (with imports), dependencies."""
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    p = path_of(g, a, v, 'pom')
    if not os.path.exists(p) and (g, a, v, 'pom') not in missing:
        raise NeedFetch((g, a, v, 'pom'))
    if not os.path.exists(p):
        _pom_cache[key] = None
        return None
    raw = open(p, 'rb').read()
    text = raw.decode('utf-8', 'replace')
    root = ET.fromstring(re.sub(r'\sxmlns="[^"]+"', '', text, count=1))
    t = lambda el, name: (el.findtext(name) or '').strip() if el is not None else ''
    parent = root.find('parent')
    props, dm = {}, {}
    if parent is not None:
        pp = read_pom(t(parent, 'groupId'), t(parent, 'artifactId'), t(parent, 'version'))
        if pp:
            props.update(pp['props'])
            dm.update(pp['dm'])
    gid = t(root, 'groupId') or t(parent, 'groupId')
    ver = t(root, 'version') or t(parent, 'version')
    props.update({'project.groupId': gid, 'project.version': ver, 'pom.version': ver, 'version': ver,
                  'project.artifactId': a, 'project.parent.version': t(parent, 'version'),
                  'project.parent.groupId': t(parent, 'groupId')})
    pe = root.find('properties')
    if pe is not None:
        for c in pe:
            props[c.tag] = (c.text or '').strip()

    def interp(s, depth=0):
        s = s or ''
        r = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return interp(r, depth + 1) if r != s and '${' in r and depth < 10 else r

    for d in root.findall('dependencyManagement/dependencies/dependency'):
        dg, da, dv = interp(t(d, 'groupId')), interp(t(d, 'artifactId')), interp(t(d, 'version'))
        if t(d, 'scope') == 'import':
            bp = read_pom(dg, da, norm_version(dv))
            if bp:
                for k, val in bp['dm'].items():
                    dm.setdefault(k, val)
        else:
            dm[(dg, da)] = dv
    deps = []
    for d in root.findall('dependencies/dependency'):
        scope = t(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true':
            continue
        dg, da = interp(t(d, 'groupId')), interp(t(d, 'artifactId'))
        dv = interp(t(d, 'version')) or dm.get((dg, da), '')
        dv = interp(dv)
        if not dv or '${' in dv:
            print(f'  WARNING: no version for {dg}:{da} in {g}:{a}:{v}', file=sys.stderr)
            continue
        ex = frozenset((interp(t(e, 'groupId')), interp(t(e, 'artifactId'))) for e in d.findall('exclusions/exclusion'))
        typ = t(d, 'type') or 'jar'
        deps.append((dg, da, norm_version(dv), ex, typ, t(d, 'classifier')))
    res = {'props': props, 'dm': dm, 'deps': deps, 'packaging': t(root, 'packaging') or 'jar',
           'gradle': 'published-with-gradle-metadata' in text}
    _pom_cache[key] = res
    return res


def _variant_score(attrs):
    if attrs.get('org.gradle.category', 'library') != 'library':
        return -1
    if attrs.get('org.gradle.usage') not in ('java-runtime', 'java-api'):
        return -1
    plat = attrs.get('org.jetbrains.kotlin.platform.type')
    env = attrs.get('org.gradle.jvm.environment')
    if plat in ('common', 'native', 'js', 'wasm') or env == 'non-jvm':
        return -1
    s = 10 if attrs.get('org.gradle.usage') == 'java-runtime' else 0
    if plat == 'androidJvm' or env == 'android':
        s += 3
    elif plat == 'jvm' or env == 'standard-jvm':
        s += 2
    else:
        s += 1
    return s


_node_cache = {}


def node(g, a, v):
    key = (g, a, v)
    if key in _node_cache:
        return _node_cache[key]
    n = None
    pom = read_pom(g, a, v)
    if pom is not None:
        n = Node()
        n.gradle = pom['gradle']
        mod = None
        if pom['gradle']:
            mp = path_of(g, a, v, 'module')
            if not os.path.exists(mp) and (g, a, v, 'module') not in missing:
                raise NeedFetch((g, a, v, 'module'))
            if os.path.exists(mp):
                mod = json.load(open(mp))
        if mod:
            vs = [(_variant_score(x.get('attributes', {})), x) for x in mod.get('variants', [])]
            vs = [x for x in vs if x[0] >= 0]
            best = max(vs, key=lambda x: x[0])[1] if vs else {}
            if 'available-at' in best:
                at = best['available-at']
                n.redirect = (at['group'], at['module'], at['version'])
            else:
                for d in best.get('dependencies', []):
                    if d.get('attributes', {}).get('org.gradle.category') in ('platform', 'enforced-platform'):
                        continue
                    ver = d.get('version', {})
                    dv = norm_version(ver.get('strictly') or ver.get('requires') or ver.get('prefers'))
                    if not dv:
                        continue
                    ex = frozenset((e.get('group', '*'), e.get('module', '*')) for e in d.get('excludes', []))
                    n.deps.append((d['group'], d['module'], dv, ex))
                for c in best.get('dependencyConstraints', []):
                    ver = c.get('version', {})
                    cv = norm_version(ver.get('strictly') or ver.get('requires') or ver.get('prefers'))
                    if cv:
                        n.constraints.append((c['group'], c['module'], cv))
                files = best.get('files', [])
                if files:
                    n.ext = files[0]['url'].rsplit('.', 1)[-1]
        else:
            for dg, da, dv, ex, typ, cl in pom['deps']:
                if cl:
                    print(f'  WARNING: skipping classifier dep {dg}:{da}:{dv}:{cl} of {g}:{a}:{v}', file=sys.stderr)
                    continue
                n.deps.append((dg, da, dv, ex))
            pk = pom['packaging']
            n.ext = None if pk == 'pom' else ('aar' if pk == 'aar' else 'jar')
    _node_cache[key] = n
    return n


def excluded(g, a, ex):
    return any((eg in ('*', g)) and (ea in ('*', a)) for eg, ea in ex)


# ---------- the walk ----------
def resolve(tops, forces, global_ex):
    """tops: list of (g, a, v). Returns (selected {ga: v}, order [ga...] dependents first, edges)."""
    selected = {}
    for _ in range(200):
        requested, constraints, order, seen, need = {}, {}, [], set(), set()
        edges = {}
        stack = [((g, a), v, frozenset()) for g, a, v in tops]
        for (ga, v, _ex) in stack:
            requested.setdefault(ga, set()).add(v)
        # BFS with per-path exclusions
        queue = list(stack)
        while queue:
            ga, _v, ex = queue.pop(0)
            if ga in forces:
                ver = forces[ga]
            else:
                ver = selected.get(ga) or vmax(requested[ga])
            state = (ga, ex)
            if state in seen:
                continue
            seen.add(state)
            try:
                n = node(ga[0], ga[1], ver)
            except NeedFetch as e:
                need.add(e.coord)
                seen.discard(state)
                continue
            if n is None:
                # a KMP root module whose own POM the registry lacks: take its Android/JVM artifact directly
                target, wait = None, False
                if not ga[1].endswith(('-android', '-jvm')):
                    for suffix in ('-android', '-jvm'):
                        c = (ga[0], ga[1] + suffix, ver, 'pom')
                        if os.path.exists(path_of(*c)):
                            target = (c[0], c[1])
                            break
                        if c not in missing:
                            need.add(c)
                            wait = True
                            break
                if wait:
                    seen.discard(state)
                    continue
                if target:
                    requested.setdefault(target, set()).add(ver)
                    edges.setdefault(ga, []).append(target)
                    queue.append((target, ver, ex))
                    continue
                print(f'  NOT SERVED (POM missing): {ga[0]}:{ga[1]}:{ver}', file=sys.stderr)
                continue
            if n.redirect:
                tg, ta, tv = n.redirect
                tga = (tg, ta)
                requested.setdefault(tga, set()).add(tv)
                edges.setdefault(ga, []).append(tga)
                queue.append((tga, tv, ex))
                continue
            if ga not in order:
                order.append(ga)
            for cg, ca, cv in n.constraints:
                constraints.setdefault((cg, ca), set()).add(cv)
            for dg, da, dv, dex in n.deps:
                if excluded(dg, da, ex) or any(dg.startswith(p) or f'{dg}:{da}' == p for p in global_ex):
                    continue
                dga = (dg, da)
                requested.setdefault(dga, set()).add(dv)
                edges.setdefault(ga, []).append(dga)
                queue.append((dga, dv, ex | dex))
        if need:
            fetch(need)
            continue
        new = {}
        for ga, vs in requested.items():
            if ga in forces:
                new[ga] = forces[ga]
            else:
                new[ga] = vmax(vs | constraints.get(ga, set()))
        if new == selected:
            return selected, order, edges
        selected = new
    sys.exit('version selection did not settle')


def topo(nodes, edges):
    """Dependents before their dependencies (stable)."""
    out, mark = [], set()

    def visit(x, stack=()):
        if x in mark or x in stack:
            return
        for y in edges.get(x, []):
            visit(y, stack + (x,))
        mark.add(x)
        out.append(x)
    for x in nodes:
        visit(x)
    return [x for x in reversed(out) if x in set(nodes)]


def main():
    tops, tests, forces, gex = [], [], {}, []
    for line in open(os.path.join(ROOT, 'android-deps.txt')):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        word, _, rest = line.partition(' ')
        if word == 'force':
            g, a, v = rest.strip().split(':')
            forces[(g, a)] = v
        elif word == 'exclude':
            gex.append(rest.strip())
        elif word == 'test':
            tests.append(tuple(rest.strip().split(':')))
        else:
            tops.append(tuple(line.split(':')))
    # one resolution for versions (as Gradle's test runtime classpath), then main = reachable from main tops
    sel, order, edges = resolve(tops + tests, forces, gex)
    main_sel, main_order, _ = resolve(tops, {**forces, **{ga: v for ga, v in sel.items()}}, gex)
    files = {}
    for ga in order:
        n = node(ga[0], ga[1], sel[ga])
        if n and not n.redirect and n.ext:
            files[ga] = n.ext
    main_set = [ga for ga in main_order if ga in files]
    test_set = [ga for ga in order if ga in files and ga not in set(main_set)]
    ordered = topo(order, edges)
    # the test-only side may also reach main nodes; drop them there (they come through android-libs)

    def deps_xml(items):
        out = []
        for ga in items:
            ext = files[ga]
            typ = '<type>aar</type>' if ext == 'aar' else ''
            out.append(f'    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>'
                       f'<version>{sel[ga]}</version>{typ}<exclusions><exclusion><groupId>*</groupId>'
                       f'<artifactId>*</artifactId></exclusion></exclusions></dependency>')
        return '\n'.join(out)

    for mod, items in (('android-libs', main_set), ('android-test-libs', test_set)):
        p = os.path.join(ROOT, mod, 'pom.xml')
        s = open(p).read()
        s = re.sub(r'(<!-- GENERATED-DEPS -->\n).*?(\s*<!-- /GENERATED-DEPS -->)',
                   lambda m: m.group(1) + deps_xml(sorted(items)) + m.group(2), s, flags=re.S)
        open(p, 'w').write(s)
    with open(os.path.join(ROOT, 'android-aars.txt'), 'w') as f:
        f.write('# generated by tools/gen-android-deps.py: AARs in aapt -S order (dependents first); main, then test\n')
        for side, items in (('main', main_set), ('test', test_set)):
            s = set(items)
            for ga in ordered:
                if ga in s and files[ga] == 'aar':
                    f.write(f'{side} {ga[0]}:{ga[1]}:{sel[ga]}\n')
    print(f'{len(main_set)} main and {len(test_set)} test-only artifacts '
          f'({sum(1 for x in files.values() if x == "aar")} AARs)', file=sys.stderr)


if __name__ == '__main__':
    main()
