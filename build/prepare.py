#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root or anywhere.

1. Puts each AAR's classes.jar (and libs/*.jar) on the class path: unpacked into target/classes.
2. Copies src/main/java less the files named in build/excluded.txt to target/src-main, which both
   compilers read (kotlinc reads the Java sources too, so the list must hold for both).
3. Links the resources with Debian's aapt against the framework of API 29: src/main/res, a generated
   values dir that pins every name the given R.java files hold (and res/ or an AAR defines) to its id,
   and each AAR's res/ (with the rewrites aapt v1 needs). aapt writes R only for the packages that
   have no R.java of their own.
4. Writes com/android/tools/test_config.properties, from which Robolectric reads the linked resources.
5. Rewrites ARouter's LogisticsCenter.loadRouterMap as the arouter-register plugin would, so that
   ARouter.init registers the route tables in the build (build/arouter_register.py).
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

sys.dont_write_bytecode = True
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import arouter_register  # noqa: E402

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.environ.get('OA_TARGET', os.path.join(ROOT, 'target'))
SRC = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
ASSETS = os.path.join(ROOT, 'src/main/assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AARS = os.path.join(TARGET, 'aars')

# type byte of each resource type in the given R.java files (notes/res.md, key facts)
TYPE_BYTES = {0x01: 'anim', 0x03: 'array', 0x04: 'attr', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable',
              0x0a: 'id', 0x0b: 'integer', 0x0d: 'layout', 0x0e: 'menu', 0x0f: 'mipmap', 0x10: 'navigation',
              0x12: 'raw', 0x13: 'string', 0x14: 'style', 0x16: 'xml'}
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'integer': 'integer', 'bool': 'bool', 'fraction': 'fraction', 'plurals': 'plurals',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'drawable': 'drawable'}


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]) + ' ...')
    return r.stdout


def aar_dirs():
    """Each AAR that Maven copied to target/aar-files, unpacked once under target/aars."""
    files = os.path.join(TARGET, 'aar-files')
    dirs = []
    for f in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        d = os.path.join(AARS, f[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(d)
        dirs.append(d)
    return dirs


# android.support names that some AARs (SmartRefreshLayout, ARouter, Logger) were built against, and their
# AndroidX names: what Jetifier does to them in an Android build, done here to the unpacked classes.
JETIFY = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
    ('android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
    ('android/support/v4/app/FragmentActivity', 'androidx/fragment/app/FragmentActivity'),
    ('android/support/v4/app/FragmentManager', 'androidx/fragment/app/FragmentManager'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/NestedScrollingChildHelper', 'androidx/core/view/NestedScrollingChildHelper'),
    ('android/support/v4/view/NestedScrollingChild', 'androidx/core/view/NestedScrollingChild'),
    ('android/support/v4/view/NestedScrollingParentHelper', 'androidx/core/view/NestedScrollingParentHelper'),
    ('android/support/v4/view/NestedScrollingParent', 'androidx/core/view/NestedScrollingParent'),
    ('android/support/v4/view/ScrollingView', 'androidx/core/view/ScrollingView'),
    ('android/support/v4/view/ViewCompat', 'androidx/core/view/ViewCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
JETIFY_NAMES = [(a.encode(), b.encode()) for a, b in JETIFY] + \
               [(a.replace('/', '.').encode(), b.replace('/', '.').encode()) for a, b in JETIFY]


def jetify(data):
    """Rewrites the android.support names in a class file's constant pool (its UTF8 entries)."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + n]
            if b'android' in text and b'support' in text:
                for old, new in JETIFY_NAMES:
                    text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out += data[pos:pos + size]
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    return bytes(out + data[pos:])


def unpack_classes():
    out = os.path.join(TARGET, 'classes')
    stamp = os.path.join(TARGET, 'aar-classes.stamp')
    dirs = aar_dirs()
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(dirs):
        return
    os.makedirs(out, exist_ok=True)
    for d in dirs:
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith('.class') and not n.startswith('android/support/'):
                            data = z.read(n)
                            if b'android/support/' in data:
                                path = os.path.join(out, n)
                                os.makedirs(os.path.dirname(path), exist_ok=True)
                                open(path, 'wb').write(jetify(data))
                                continue
                        if not n.startswith('META-INF/') or n.endswith('.kotlin_module'):
                            z.extract(n, out)
    open(stamp, 'w').write('\n'.join(dirs))


def filter_sources():
    excluded = set()
    lst = os.path.join(ROOT, 'build/excluded.txt')
    if os.path.exists(lst):
        for line in open(lst, encoding='utf-8'):
            line = line.strip()
            if line and not line.startswith('#'):
                excluded.add(line)
    dst = os.path.join(TARGET, 'src-main')
    wanted = set()
    for dp, _, fn in os.walk(SRC):
        for f in fn:
            rel = os.path.relpath(os.path.join(dp, f), SRC)
            if rel not in excluded and f.endswith(('.kt', '.java')):
                wanted.add(rel)
    if os.path.isdir(dst):
        for dp, _, fn in os.walk(dst):
            for f in fn:
                rel = os.path.relpath(os.path.join(dp, f), dst)
                if rel not in wanted:
                    os.remove(os.path.join(dp, f))
    for rel in wanted:
        s, d = os.path.join(SRC, rel), os.path.join(dst, rel)
        if not os.path.exists(d) or os.path.getmtime(d) < os.path.getmtime(s) or \
                os.path.getsize(d) != os.path.getsize(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)
    return {rel: os.path.join(SRC, rel) for rel in wanted | excluded if os.path.basename(rel) == 'R.java'}


def given_ids(r_files):
    """(type, name) -> id from the given R.java files (an id's type byte names its type)."""
    ids = {}
    for path in r_files.values():
        text = open(path, encoding='utf-8').read()
        for name, val in re.findall(r'\b(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21[0-9]{8})\s*;', text):
            v = int(val, 0)
            t = TYPE_BYTES.get((v >> 16) & 0xff)
            if t:
                ids[(t, name)] = v
    return ids


def defined_names(res_dirs):
    """(type, R field name) -> resource name, for what the resource dirs define."""
    names = {}
    for res in res_dirs:
        for sub in sorted(os.listdir(res)):
            path = os.path.join(res, sub)
            if not os.path.isdir(path):
                continue
            rtype = sub.split('-')[0]
            for f in os.listdir(path):
                fp = os.path.join(path, f)
                if rtype == 'values':
                    try:
                        root = ET.parse(fp).getroot()
                    except ET.ParseError:
                        continue
                    for el in root:
                        tag, name = el.tag, el.get('name')
                        if not name:
                            continue
                        if tag == 'item':
                            t = el.get('type')
                        elif tag == 'declare-styleable':
                            for a in el.findall('attr'):
                                an = a.get('name', '')
                                if an and not an.startswith('android:'):
                                    names[('attr', an)] = an
                            continue
                        else:
                            t = VALUE_TAGS.get(tag)
                        if t:
                            names[(t, name.replace('.', '_'))] = name
                else:
                    base = f.split('.')[0]
                    names[(rtype, base)] = base
                if f.endswith('.xml'):
                    for i in re.findall(r'@\+id/([\w.]+)', open(fp, encoding='utf-8', errors='replace').read()):
                        names[('id', i.replace('.', '_'))] = i
    return names


def prepare_aar_res():
    """Copies each AAR's res/ with the rewrites aapt v1 needs; returns the dirs and the R packages."""
    dirs, packages = [], []
    for d in aar_dirs():
        res = os.path.join(d, 'res')
        rtxt = os.path.join(d, 'R.txt')
        man = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(man):
            m = re.search(r'package="([\w.]+)"', open(man, encoding='utf-8').read())
            if m:
                packages.append(m.group(1))
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dst = os.path.join(TARGET, 'aar-res', os.path.basename(d))
        if not os.path.isdir(dst):
            shutil.copytree(res, dst)
            for sub in os.listdir(dst):
                if sub.startswith('values'):
                    for f in os.listdir(os.path.join(dst, sub)):
                        fp = os.path.join(dst, sub, f)
                        text = open(fp, encoding='utf-8').read()
                        text2 = re.sub(r'<id name=', '<item type="id" name=', text)
                        if text2 != text:
                            open(fp, 'w', encoding='utf-8').write(text2)
        dirs.append(dst)
    return dirs, packages


def link(given_r):
    aar_res, lib_packages = prepare_aar_res()
    own = [RES] if os.path.isdir(RES) else []
    ids = given_ids(given_r)
    defined = defined_names(own + aar_res)
    gen = os.path.join(TARGET, 'res-gen')
    os.makedirs(os.path.join(gen, 'values'), exist_ok=True)
    pub = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    declared = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
        v = swap_attr_anim(v)  # aapt v1 wants attr as type 1; swapped back after linking
        if t == 'id':
            # every id the given R.java files hold is declared, so that each can be pinned
            declared.append(f'  <item type="id" name="{n}"/>')
            pub.append(f'  <public type="id" name="{n}" id="0x{v:08x}"/>')
        elif (t, n) in defined:
            pub.append(f'  <public type="{t}" name="{defined[(t, n)]}" id="0x{v:08x}"/>')
    open(os.path.join(gen, 'values/public.xml'), 'w').write('\n'.join(pub + ['</resources>', '']))
    open(os.path.join(gen, 'values/ids.xml'), 'w').write('\n'.join(declared + ['</resources>', '']))

    given_pkgs = set()
    for rel in given_r:
        given_pkgs.add(os.path.dirname(rel).replace('/', '.'))
    extra = [p for p in APP_R_PACKAGES if p not in given_pkgs] + [p for p in lib_packages if p not in given_pkgs]
    rdir = os.path.join(TARGET, 'generated-sources/r')
    if os.path.isdir(rdir):
        shutil.rmtree(rdir)
    os.makedirs(rdir)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', rdir, '-F', apk,
           '--extra-packages', ':'.join(sorted(set(extra)))]
    for d in own + [gen] + aar_res:
        cmd += ['-S', d]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    run(cmd)
    fix_types(apk, rdir)
    cfg_dir = os.path.join(TARGET, 'classes/com/android/tools')
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n')
        f.write(f'android_resource_apk={apk}\n')
        f.write('android_custom_package=com.zaldario.bop\n')
        if os.path.isdir(ASSETS):
            f.write(f'android_merged_assets={ASSETS}\n')


def swap_attr_anim(v):
    """The given R.java files have anim as type 0x01 and attr as 0x04, but aapt v1 aborts unless attr is
    type 1. So aapt links with the two type ids exchanged, and fix_types exchanges them back."""
    hi = v >> 16
    if hi == 0x7f01:
        return 0x7f040000 | (v & 0xffff)
    if hi == 0x7f04:
        return 0x7f010000 | (v & 0xffff)
    return v


def _swap_value(buf, o):
    """Swaps the reference in the Res_value at o (size u16, res0 u8, dataType u8, data u32)."""
    if buf[o + 3] in (0x01, 0x02, 0x07, 0x08):
        v = int.from_bytes(buf[o + 4:o + 8], 'little')
        buf[o + 4:o + 8] = swap_attr_anim(v).to_bytes(4, 'little')


def _u16(b, o):
    return int.from_bytes(b[o:o + 2], 'little')


def _u32(b, o):
    return int.from_bytes(b[o:o + 4], 'little')


def _swap_u32(buf, o):
    buf[o:o + 4] = swap_attr_anim(_u32(buf, o)).to_bytes(4, 'little')


def _fix_arsc(buf):
    pos = _u16(buf, 2)
    while pos < len(buf):
        ctype, csize = _u16(buf, pos), _u32(buf, pos + 4)
        if ctype == 0x0200:
            pkg = pos
            type_strings = pkg + _u32(buf, pkg + 268)
            # type id i is typeStrings[i-1]: exchange the offsets of entries 0 (attr) and 3 (anim)
            offs = type_strings + _u16(buf, type_strings + 2)
            a, b = buf[offs:offs + 4], buf[offs + 12:offs + 16]
            buf[offs:offs + 4], buf[offs + 12:offs + 16] = b, a
            p = pkg + _u16(buf, pkg + 2)
            while p < pkg + csize:
                t, hs, sz = _u16(buf, p), _u16(buf, p + 2), _u32(buf, p + 4)
                if t in (0x0201, 0x0202):
                    if buf[p + 8] in (1, 4):
                        buf[p + 8] = 5 - buf[p + 8]
                if t == 0x0201:
                    count, start = _u32(buf, p + 12), _u32(buf, p + 16)
                    for i in range(count):
                        off = _u32(buf, p + hs + 4 * i)
                        if off == 0xffffffff:
                            continue
                        e = p + start + off
                        esize, flags = _u16(buf, e), _u16(buf, e + 2)
                        if flags & 1:
                            _swap_u32(buf, e + 8)
                            for m in range(_u32(buf, e + 12)):
                                mo = e + esize + 12 * m
                                _swap_u32(buf, mo)
                                _swap_value(buf, mo + 4)
                        else:
                            _swap_value(buf, e + esize)
                p += sz
        pos += csize


def _fix_xml(buf):
    pos = _u16(buf, 2)
    while pos < len(buf):
        t, hs, sz = _u16(buf, pos), _u16(buf, pos + 2), _u32(buf, pos + 4)
        if t == 0x0180:
            for o in range(pos + hs, pos + sz, 4):
                _swap_u32(buf, o)
        elif t == 0x0102:
            ext = pos + hs
            start, asize, count = _u16(buf, ext + 8), _u16(buf, ext + 10), _u16(buf, ext + 12)
            for i in range(count):
                _swap_value(buf, ext + start + asize * i + 12)
        elif t == 0x0104:
            _swap_value(buf, pos + hs + 4)
        pos += sz


def fix_types(apk, rdir):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                _fix_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                _fix_xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)
    pattern = re.compile(r'0x7f0([14])([0-9a-f]{4})')
    for dp, _, fn in os.walk(rdir):
        for f in fn:
            path = os.path.join(dp, f)
            text = open(path, encoding='utf-8').read()
            text = pattern.sub(lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), text)
            open(path, 'w', encoding='utf-8').write(text)


# R packages that code uses and that have no R.java (notes/res.md §3a); the manifest's is written anyway
APP_R_PACKAGES = ['com.zaldario.imview', 'com.zaldario.utils.base.resources', 'com.zaldario.jvtdpaystub',
                  'com.nortanor', 'com.zaldario.widget.dialoglibrary', 'com.zaldario.widget.dialoglibrary2',
                  'com.syrovia.common', 'com.zaldario.devkit', 'app.printer.bluetooth',
                  'com.zaldario.widget.calendarview', 'com.zaldario.ui.webview']


def main():
    os.makedirs(TARGET, exist_ok=True)
    unpack_classes()
    given_r = filter_sources()
    arouter_register.register(TARGET, aar_dirs())
    link(given_r)


if __name__ == '__main__':
    main()
