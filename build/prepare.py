#!/usr/bin/env python3
"""Android build steps that Maven has no plug-in for, run by the pom before compiling.

1. Each AAR that the dependency plug-in copied to target/aars (target/test-aars) has its classes.jar
   and libs/*.jar extracted into target/classes (target/test-classes), so that they are on the class path.
2. The AARs' resources and assets and src/main/res go through Debian's aapt, against the Android 10 framework
   resources, into R.java for the app's package (and EXTRA_PACKAGES) and every library package (target/generated-sources/r)
   and into target/resources.ap_, which Robolectric loads.
3. target/test-classes/com/android/tools/test_config.properties tells Robolectric where the merged
   manifest and the resource APK are.
Usage: prepare.py BASEDIR
"""
import glob, hashlib, io, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1])
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'io.valleria.app'
# Packages of the tree's own that read an R of their own: it holds the app's symbols, as aapt's --extra-packages gives.
EXTRA_PACKAGES = ['org.galrinor.jsonviewer']
LSTAR = '0x01010647'


def extract_classes(aar_dir, out_dir):
    os.makedirs(out_dir, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        stamp = os.path.join(out_dir, '.aar-' + os.path.basename(aar) + '.done')
        if os.path.exists(stamp):
            continue
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                        for entry in jar.namelist():
                            if entry.endswith('/') or entry.startswith('META-INF/') and not (entry.startswith('META-INF/services/') or entry.endswith('.kotlin_module')):
                                continue
                            target = os.path.join(out_dir, entry)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, 'wb') as f:
                                f.write(jar.read(entry))
        open(stamp, 'w').close()


def macros(res_dir):
    found = {}
    for f in glob.glob(os.path.join(res_dir, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            found[m.group(1)] = m.group(2).strip()
    return found


def normalise(src, dst):
    """Copies one library's res/ in a form that aapt 1 (Android 10) reads."""
    mac = macros(src)
    for folder in sorted(os.listdir(src)):
        q = re.search(r'-v(\d+)(-|$)', folder)
        if q and int(q.group(1)) >= 30:
            continue
        for name in sorted(os.listdir(os.path.join(src, folder))):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
                text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: mac.get(m.group(1), m.group(0)), text)
            if folder.startswith('layout'):
                text = text.replace('="@id/', '="@+id/')
            open(out, 'w', encoding='utf-8').write(text)


def library_resources():
    """(package, normalised res dir) of each main AAR that has resources."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        root = os.path.join(T, 'aar-res', name)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            has_res = any(n.startswith('res/') and not n.endswith('/') for n in z.namelist())
            if not has_res:
                libs.append((package, None))
                continue
            if not os.path.exists(os.path.join(root, '.done')):
                shutil.rmtree(root, ignore_errors=True)
                raw = os.path.join(root, 'raw')
                for n in z.namelist():
                    if n.startswith('res/') and not n.endswith('/'):
                        z.extract(n, raw)
                normalise(os.path.join(raw, 'res'), os.path.join(root, 'res'))
                open(os.path.join(root, '.done'), 'w').close()
        libs.append((package, os.path.join(root, 'res')))
    return libs


def library_assets():
    """The AARs' assets/ and src/main/assets merged into one folder, which aapt packs into the APK as an app build does."""
    out = os.path.join(T, 'aar-assets')
    os.makedirs(out, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        stamp = os.path.join(out, '.aar-' + os.path.basename(aar) + '.done')
        if os.path.exists(stamp):
            continue
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith('assets/') and not n.endswith('/'):
                    z.extract(n, out)
        open(stamp, 'w').close()
    assets = os.path.join(out, 'assets')
    own = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(own):
        shutil.copytree(own, assets, dirs_exist_ok=True)
    return assets if os.path.isdir(assets) else None


def read_symbols(path):
    """R.txt as {(type, name): value}; a styleable array's value is its list of ids."""
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        if kind == 'int[]':
            symbols[(rtype, name)] = [v.strip() for v in value.strip().strip('{}').split(',') if v.strip()]
        else:
            symbols[(rtype, name)] = value.strip()
    return symbols


def add_lstar(symbols):
    """aapt 1 knows no android:lStar (API 31), yet the libraries' ColorStateListItem styleable reads it:
    put it back at its sorted place and renumber the indices."""
    key = ('styleable', 'ColorStateListItem')
    if key not in symbols or LSTAR in symbols[key]:
        return
    old = symbols[key]
    names = {int(v): n for (t, n), v in symbols.items()
             if t == 'styleable' and n.startswith('ColorStateListItem_') and isinstance(v, str)}
    entries = sorted([(int(old[i], 16), names.get(i)) for i in range(len(old))] + [(int(LSTAR, 16), 'ColorStateListItem_android_lStar')])
    symbols[key] = ['0x%08x' % e[0] for e in entries]
    for i, (_, n) in enumerate(entries):
        if n:
            symbols[('styleable', n)] = str(i)


def write_r(package, entries, path):
    by_type = {}
    for (rtype, name), value in sorted(entries.items()):
        by_type.setdefault(rtype, []).append((name, value))
    out = ['/* Generated by build/prepare.py from aapt\'s symbols. */', f'package {package};', '',
           'public final class R {']
    for rtype in sorted(by_type):
        out.append(f'    public static final class {rtype} {{')
        for name, value in by_type[rtype]:
            if isinstance(value, list):
                out.append(f'        public static final int[] {name} = {{ {", ".join(value)} }};')
            else:
                out.append(f'        public static final int {name} = {value};')
        out.append('    }')
    out.append('}')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(out) + '\n')


def resources():
    libs = library_resources()
    assets = library_assets()
    gen = os.path.join(T, 'generated-sources', 'r')
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(BASE, 'src', 'main', 'res')
    inputs = [manifest] + sorted(glob.glob(os.path.join(app_res, '**', '*'), recursive=True)) + sorted(glob.glob(os.path.join(BASE, 'src', 'main', 'assets', '**', '*'), recursive=True))
    digest = hashlib.sha1(open(__file__, 'rb').read())
    for p in inputs:
        if os.path.isfile(p):
            digest.update(p.encode())
            digest.update(open(p, 'rb').read())
    digest.update(repr(libs).encode())
    stamp = os.path.join(T, 'resources.sha1')
    apk = os.path.join(T, 'resources.ap_')
    if os.path.exists(stamp) and open(stamp).read() == digest.hexdigest() and os.path.exists(apk):
        return
    shutil.rmtree(gen, ignore_errors=True)
    symbols_dir = os.path.join(T, 'symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '-J', symbols_dir, '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK, '-F', apk,
           '--output-text-symbols', symbols_dir, '-S', app_res]
    for _, res in libs:
        if res:
            cmd += ['-S', res]
    if assets:
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    symbols = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    add_lstar(symbols)
    for package in [APP_PACKAGE] + EXTRA_PACKAGES:
        write_r(package, symbols, os.path.join(gen, *package.split('.'), 'R.java'))
    # Each library's R holds the symbols of its own R.txt, with the app's final values.
    for package, r_txt in library_symbols():
        if package == APP_PACKAGE:
            continue
        wanted = read_symbols(r_txt)
        if ('styleable', 'ColorStateListItem') in wanted:
            wanted[('styleable', 'ColorStateListItem_android_lStar')] = '0'
        entries = {k: symbols[k] for k in wanted if k in symbols}
        write_r(package, entries, os.path.join(gen, *package.split('.'), 'R.java'))
    open(stamp, 'w').write(digest.hexdigest())


def library_symbols():
    found = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar-res', name, 'R.txt')
        with zipfile.ZipFile(aar) as z:
            if 'R.txt' not in z.namelist():
                continue
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8')).group(1)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            open(out, 'wb').write(z.read('R.txt'))
        if os.path.getsize(out):
            found.append((package, out))
    return found


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=' + os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml') + '\n')
        f.write('android_resource_apk=' + os.path.join(T, 'resources.ap_') + '\n')
        f.write('android_custom_package=' + APP_PACKAGE + '\n')


extract_classes(os.path.join(T, 'aars'), os.path.join(T, 'classes'))
extract_classes(os.path.join(T, 'test-aars'), os.path.join(T, 'test-classes'))
resources()
test_config()
