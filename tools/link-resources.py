#!/usr/bin/env python3
"""Links the app's resources with every AAR's, the way an Android build would, using Debian's aapt2.

Usage: link-resources.py <project dir> <build dir>
- copies each unpacked AAR's res/ (target/aars/*) to target/aar-res/, rewritten into syntax that
  aapt 1 and this aapt2 (Android 10's) read (ids, macros, android: attrs with formats, % dimens,
  forward @id refs, API 30+ folders);
- runs aapt2 over src/main/res and those copies, writing target/resources.ap_ (Robolectric's
  resource table) and the library R classes, which go into the compiled sources (the four R.java
  files of com.zendedex.* in the tree stay as they are);
- runs again only when the manifest, src/main/res or the AARs changed.
"""
import glob, os, re, shutil, subprocess, sys

base, target = sys.argv[1], sys.argv[2]
aars = os.path.join(target, 'aars')
aar_res = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'gen-r')
apk = os.path.join(target, 'resources.ap_')
src_copy = os.path.join(target, 'src-main')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(base, 'src', 'main', 'res')
assets = os.path.join(base, 'src', 'main', 'assets')
framework = '/usr/share/android-framework-res/framework-res.apk'


def newest(*roots):
    t = 0
    for r in roots:
        if os.path.isfile(r):
            t = max(t, os.path.getmtime(r))
        for d, _, fs in os.walk(r):
            t = max([t, os.path.getmtime(d)] + [os.path.getmtime(os.path.join(d, f)) for f in fs])
    return t


def libraries():
    """(folder, manifest package) of each AAR that has resources or a manifest package."""
    out = []
    for d in sorted(glob.glob(os.path.join(aars, '*'))):
        m = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.isfile(m):
            continue
        pkg = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
        if pkg:
            out.append((d, pkg.group(1)))
    return out


def api_level(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


def copy_aar_res(libs):
    shutil.rmtree(aar_res, ignore_errors=True)
    macros = {}
    for d, _ in libs:
        for f in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')):
            for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
                macros[name] = value.strip()
    dirs = []
    for d, pkg in libs:
        res = os.path.join(d, 'res')
        if not os.path.isdir(res):
            continue
        dest = os.path.join(aar_res, os.path.basename(d))
        for folder in os.listdir(res):
            if api_level(folder) >= 30:  # framework-res here is API 29
                continue
            for f in os.listdir(os.path.join(res, folder)):
                src = os.path.join(res, folder, f)
                out = os.path.join(dest, folder, f)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                if not f.endswith('.xml'):
                    shutil.copyfile(src, out)
                    continue
                t = open(src, encoding='utf-8').read()
                t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
                if folder.startswith('values'):
                    t = re.sub(r'<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
                    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                    t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
                    t = re.sub(r'<attr ([^>]*name="android:[^"]+"[^>]*?)/>',
                               lambda m: '<attr %s/>' % re.sub(r'\s*format="[^"]*"', '', m.group(1)).strip(), t)
                    t = re.sub(r'(<dimen name="[^"]+">)\s*[\d.]+%\s*(</dimen>)', r'\g<1>0dp\2', t)
                    if pkg == 'androidx.core':
                        t = t.replace('<attr name="android:lStar"/>', '')
                else:
                    t = t.replace('"@id/', '"@+id/')
                open(out, 'w', encoding='utf-8').write(t)
        if os.path.isdir(dest):
            dirs.append(dest)
    return dirs


def link(libs):
    dirs = copy_aar_res(libs)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    # aapt2 (Debian's aapt package has it too), as aapt 1 insists that type 0x01 is attr while the
    # tree's R.java give it to anim. Each folder is compiled, then linked as an overlay of those
    # before it: the libraries first, the app last. This aapt2 predates some manifest elements
    # (<queries>), hence warnings only for those.
    flat = os.path.join(target, 'res-flat')
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    cmd = ['aapt2', 'link', '--auto-add-overlay', '--warn-manifest-validation', '--manifest', manifest,
           '-I', framework, '--extra-packages', ':'.join(p for _, p in libs), '--java', gen, '-o', apk]
    for i, d in enumerate(dirs + ([app_res] if os.path.isdir(app_res) else [])):
        z = os.path.join(flat, '%03d.zip' % i)
        subprocess.run(['aapt2', 'compile', '--dir', d, '-o', z], check=True)
        cmd += ['-R', z]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    # The tree's own R classes stay; library bytecode also reads this field, whose attr was dropped.
    shutil.rmtree(os.path.join(gen, 'com', 'zendedex'), ignore_errors=True)
    core = os.path.join(gen, 'androidx', 'core', 'R.java')
    t = open(core, encoding='utf-8').read()
    m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);', t)
    t = t.replace(m.group(0), m.group(0) + '\n    public static %sint ColorStateListItem_android_lStar = %s;' % (m.group(1) or '', m.group(2)))
    open(core, 'w', encoding='utf-8').write(t)


libs = libraries()
if not os.path.isfile(apk) or newest(manifest, app_res, assets, aars) > os.path.getmtime(apk):
    link(libs)
for d, _, fs in os.walk(gen):
    for f in fs:
        out = os.path.join(src_copy, os.path.relpath(os.path.join(d, f), gen))
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.copyfile(os.path.join(d, f), out)
