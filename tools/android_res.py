#!/usr/bin/env python3
"""Build step (generate-sources): puts every AAR's classes on the class path and links the resources.

Maven puts no AAR on a class path, so each AAR listed in target/aars.txt has its classes.jar (and libs/*.jar)
unpacked into target/classes. Its res/ is filtered for Debian's aapt (v1, framework-res of API 29), then
aapt links the app's res with them: R.java for the libraries' packages goes to target/generated-sources/r
(the project's own R.java files are committed), and the linked resources to target/res/resources.ap_,
which Robolectric reads through test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.fenletor.mezzo_core.testTool'
OWN_PACKAGES = {APP_PACKAGE, 'com.fenletor.mezzo_core', 'com.fenletor.mezzo.grouppoparser.grouppoparser'}

target = sys.argv[1]
base = os.path.dirname(target)
classes = os.path.join(target, 'classes')
aar_dir = os.path.join(target, 'aar')
r_dir = os.path.join(target, 'generated-sources', 'r')
ap = os.path.join(target, 'res', 'resources.ap_')
with open(os.path.join(target, 'aars.txt')) as f:
    aars = [p for p in f.read().strip().split(os.pathsep) if p]


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r' android:attr/(\w+):', out))


def filter_values(text, macros, known):
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]*)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]*)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)

    def plain_attr(m):
        name = m.group(1)
        if name in known:
            return m.group(0)
        return '<attr name="android_%s" format="reference|color|dimension|float|integer|boolean|string|enum|flags"/>' % name
    return re.sub(r'<attr name="android:(\w+)"\s*/>', plain_attr, text)


def unpack(aar, known):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aar_dir, name)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for entry in names:
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                jar = z.extract(entry, out)
                with zipfile.ZipFile(jar) as j:
                    j.extractall(classes, [e for e in j.namelist() if not e.startswith('META-INF/') or e.endswith('.kotlin_module')])
        package = None
        if 'AndroidManifest.xml' in names:
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        has_r = 'R.txt' in names and z.read('R.txt').strip()
        res = [e for e in names if e.startswith('res/') and not e.endswith('/')]
        if not res:
            return None, package if has_r else None
        macros = {}
        for e in res:
            if e.endswith('.xml') and '/values' in e:
                for m in re.finditer(r'<macro name="([^"]*)">([^<]*)</macro>', z.read(e).decode()):
                    macros[m.group(1)] = m.group(2)
        for e in res:
            folder = e.split('/')[1]
            v = re.search(r'-v(\d+)', folder)
            if v and int(v.group(1)) > 29:
                continue
            dest = os.path.join(out, e)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            data = z.read(e)
            if e.endswith('.xml'):
                text = data.decode()
                if folder.startswith('values'):
                    text = filter_values(text, macros, known)
                else:
                    text = text.replace('"@id/', '"@+id/')
                    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                data = text.encode()
            with open(dest, 'wb') as f:
                f.write(data)
    return os.path.join(out, 'res'), package if has_r else None


stamp = os.path.join(aar_dir, 'done')
sources = [os.path.join(base, 'src/main/res'), os.path.join(base, 'src/main/AndroidManifest.xml')] + aars
newest = max(os.path.getmtime(os.path.join(d, f)) for s in sources
             for d, _, fs in (os.walk(s) if os.path.isdir(s) else [(os.path.dirname(s), None, [os.path.basename(s)])])
             for f in fs)
if os.path.exists(stamp) and os.path.exists(classes) and os.path.getmtime(stamp) >= newest:
    sys.exit(0)

started = newest
shutil.rmtree(aar_dir, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
known = framework_attrs()
res_dirs, packages = [], []
for aar in aars:
    res, package = unpack(aar, known)
    if res:
        res_dirs.append(res)
    if package and package not in packages:
        packages.append(package)

shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
os.makedirs(os.path.dirname(ap), exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
       '-I', FRAMEWORK, '-S', os.path.join(base, 'src/main/res')]
for res in res_dirs:
    cmd += ['-S', res]
cmd += ['--extra-packages', ':'.join(packages), '-J', r_dir, '-F', ap]
subprocess.run(cmd, check=True)
for own in OWN_PACKAGES:
    shutil.rmtree(os.path.join(r_dir, *own.split('.')), ignore_errors=True)
open(stamp, 'w').close()
os.utime(stamp, (started, started))
