#!/usr/bin/env python3
"""ARouter registration for the JVM build: what the arouter-register Gradle plugin does at build time.

ARouter's LogisticsCenter.init() first calls loadRouterMap(), which in arouter-api is an empty hook
(`registerByPlugin = false; return`). The plugin (com.alibaba:arouter-register) rewrites that method
so it calls LogisticsCenter.register("com.alibaba.android.arouter.routes.ARouter$$Root$$…") for every
ARouter$$Root$$/ARouter$$Providers$$/ARouter$$Interceptors$$ class of the app; register() loads each
class and marks the map as registered by plugin, so init() never scans dex files (which the JVM has
none of). This module does the same rewrite on the LogisticsCenter.class that prepare.py unpacked into
target/classes, from arouter-api's own classes.jar each time, for the route classes that this build
holds: those of the AARs (arouter-api's own ARouter$$Root$$arouterapi, ...) and the sources in
target/src-main/com/alibaba/android/arouter/routes.

(prepare.py jetifies arouter-api's other classes; LogisticsCenter names no support-library class.)
"""
import os, struct, zipfile

ROUTES = 'com/alibaba/android/arouter/routes'
CENTER = 'com/alibaba/android/arouter/core/LogisticsCenter.class'
PREFIXES = ('ARouter$$Root$$', 'ARouter$$Providers$$', 'ARouter$$Interceptors$$')


def route_classes(target):
    """Binary names of the route root, provider and interceptor classes in the build."""
    names = set()
    for base, ext in ((os.path.join(target, 'classes', ROUTES), '.class'),
                      (os.path.join(target, 'src-main', ROUTES), '.java'),
                      (os.path.join(target, 'src-main', ROUTES), '.kt')):
        if os.path.isdir(base):
            for f in os.listdir(base):
                stem = f[:-len(ext)]
                prefix = [x for x in PREFIXES if stem.startswith(x)]
                if f.endswith(ext) and prefix and '$' not in stem[len(prefix[0]):]:
                    names.add(ROUTES.replace('/', '.') + '.' + stem)
    return sorted(names)


class ClassFile:
    def __init__(self, data):
        self.data = data
        self.pool = [None]  # index -> (tag, bytes of the entry after the tag)
        p = 10
        count = struct.unpack('>H', data[8:10])[0]
        i = 1
        while i < count:
            tag = data[p]
            if tag == 1:
                n = struct.unpack('>H', data[p + 1:p + 3])[0]
                size = 2 + n
            elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
                size = 4
            elif tag in (5, 6):
                size = 8
            elif tag in (7, 8, 16, 19, 20):
                size = 2
            elif tag == 15:
                size = 3
            else:
                raise ValueError('constant pool tag %d' % tag)
            self.pool.append((tag, data[p + 1:p + 1 + size]))
            p += 1 + size
            i += 1
            if tag in (5, 6):
                self.pool.append(None)
                i += 1
        self.rest = data[p:]

    def utf8(self, i):
        return self.pool[i][1][2:].decode('utf-8')

    def add(self, tag, body):
        for i, e in enumerate(self.pool):
            if e == (tag, body):
                return i
        self.pool.append((tag, body))
        return len(self.pool) - 1

    def add_utf8(self, s):
        b = s.encode('utf-8')
        return self.add(1, struct.pack('>H', len(b)) + b)

    def bytes(self, rest):
        out = bytearray(self.data[:8])
        out += struct.pack('>H', len(self.pool))
        for e in self.pool[1:]:
            if e is not None:
                out.append(e[0])
                out += e[1]
        return bytes(out + rest)


def patch(original, names):
    """LogisticsCenter.class with register(name) calls before loadRouterMap's return."""
    cf = ClassFile(original)
    rest = cf.rest
    this_class = struct.unpack('>H', rest[2:4])[0]
    nat = cf.add(12, struct.pack('>HH', cf.add_utf8('register'), cf.add_utf8('(Ljava/lang/String;)V')))
    mref = cf.add(10, struct.pack('>HH', this_class, nat))
    strings = [cf.add(8, struct.pack('>H', cf.add_utf8(n))) for n in names]

    p = 6
    n_if = struct.unpack('>H', rest[p:p + 2])[0]
    p += 2 + 2 * n_if

    def skip_members(p):
        n = struct.unpack('>H', rest[p:p + 2])[0]
        p += 2
        spans = []
        for _ in range(n):
            start = p
            name = cf.utf8(struct.unpack('>H', rest[p + 2:p + 4])[0])
            desc = cf.utf8(struct.unpack('>H', rest[p + 4:p + 6])[0])
            na = struct.unpack('>H', rest[p + 6:p + 8])[0]
            p += 8
            attrs = []
            for _ in range(na):
                alen = struct.unpack('>I', rest[p + 2:p + 6])[0]
                attrs.append((p, cf.utf8(struct.unpack('>H', rest[p:p + 2])[0]), alen))
                p += 6 + alen
            spans.append((start, p, name, desc, attrs))
        return p, spans

    p, _ = skip_members(p)
    _, methods = skip_members(p)
    for start, end, name, desc, attrs in methods:
        if name == 'loadRouterMap' and desc == '()V':
            code_at = [a for a in attrs if a[1] == 'Code'][0]
            a = code_at[0]
            max_stack, max_locals, code_len = struct.unpack('>HHI', rest[a + 6:a + 14])
            code = rest[a + 14:a + 14 + code_len]
            tail = rest[a + 14 + code_len:a + 6 + code_at[2]]  # exception table and attributes
            if code[-1] != 0xb1:
                raise ValueError('loadRouterMap does not end in return')
            calls = b''.join(struct.pack('>BHBH', 0x13, s, 0xb8, mref) for s in strings)
            new_code = code[:-1] + calls + code[-1:]
            body = struct.pack('>HHI', max(max_stack, 1), max_locals, len(new_code)) + new_code + tail
            new_attr = rest[a:a + 2] + struct.pack('>I', len(body)) + body
            rest = rest[:a] + new_attr + rest[a + 6 + code_at[2]:]
            return cf.bytes(rest)
    raise ValueError('no loadRouterMap in LogisticsCenter')


def register(target, aar_dirs):
    """Rewrites target/classes/.../LogisticsCenter.class from arouter-api's classes.jar."""
    for d in aar_dirs:
        jar = os.path.join(d, 'classes.jar')
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            if CENTER not in z.namelist():
                continue
            original = z.read(CENTER)
        out = os.path.join(target, 'classes', CENTER)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        data = patch(original, route_classes(target))
        if not os.path.exists(out) or open(out, 'rb').read() != data:
            with open(out, 'wb') as f:
                f.write(data)
        return
