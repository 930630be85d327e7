#!/usr/bin/env python3
"""Android steps of the Maven build (generate-sources), for a machine with no Android SDK.

1. Copies src/main/java (less the exclusion list of pom.xml) and stubs/src into target/included-src,
   which both compilers compile.
2. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar
   into target/classes, its res/, R.txt and manifest into target/aar/<name>/ (rewritten for aapt v1).
3. Builds a small framework supplement (attributes and colours newer than Debian's framework-res).
4. Runs Debian's aapt over src/main/res and every AAR's res (and src/main/assets): target/app.ap_ for Robolectric and R.txt.
5. Writes R.java for the app's package and for every library package from R.txt.
Usage: android.py <android-all.jar>
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "gr.fenvomex.vodafone"
# R classes the app's own code imports beside the app's package (same values as the app's R).
EXTRA_R_PACKAGES = ["com.ixvoza.lib.seclibng", "com.obredor.data", "com.obredor.storage", "app", "res"]


def run(cmd, **kw):
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, **kw)
    if p.returncode:
        sys.stderr.write(p.stdout)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return p.stdout


def excludes():
    pom = open(os.path.join(ROOT, "pom.xml"), encoding="utf-8").read()
    m = re.search(r"<android.excludes>(.*?)</android.excludes>", pom, re.S)
    return [l.strip() for l in m.group(1).splitlines() if l.strip() and not l.strip().startswith("<!--")]


def copy_sources():
    dest = os.path.join(TARGET, "included-src")
    shutil.rmtree(dest, ignore_errors=True)
    ex = excludes()
    exact = set(ex)
    folders = tuple(e.rstrip("/") + "/" for e in ex)
    for base in (os.path.join(ROOT, "src/main/java"), os.path.join(ROOT, "stubs/src")):
        for d, _, files in os.walk(base):
            for f in files:
                src = os.path.join(d, f)
                rel = os.path.relpath(src, base)
                if base.endswith("java") and (rel in exact or rel.startswith(folders)):
                    continue
                out = os.path.join(dest, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(src, out)


def fix_values(text):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def strip_format(m):
        return re.sub(r'\s+format="[^"]*"', "", m.group(0))
    text = re.sub(r"<attr [^>]*name=\"android:[^\"]+\"[^>]*>", strip_format, text)
    return text


def unpack_aars():
    aars = os.path.join(TARGET, "aars")
    out = os.path.join(TARGET, "aar")
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    macros = {}
    names = sorted(f for f in os.listdir(aars) if f.endswith(".aar")) if os.path.isdir(aars) else []
    for name in names:
        d = os.path.join(out, name[:-4])
        if os.path.exists(os.path.join(d, ".done")):
            continue
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            for e in z.namelist():
                if e.startswith("res/") or e in ("R.txt", "AndroidManifest.xml"):
                    z.extract(e, d)
                elif e == "classes.jar" or (e.startswith("libs/") and e.endswith(".jar")):
                    z.extract(e, d)
                    with zipfile.ZipFile(os.path.join(d, e)) as j:
                        for c in j.namelist():
                            if (c.endswith(".class") and not c.endswith("module-info.class") and not c.startswith("META-INF/")) or (c.startswith("META-INF/") and c.endswith(".kotlin_module")):
                                j.extract(c, classes)
        res = os.path.join(d, "res")
        for rd, _, files in os.walk(res):
            for f in files:
                p = os.path.join(rd, f)
                if not f.endswith(".xml"):
                    continue
                t = open(p, encoding="utf-8").read()
                t0 = t
                if os.path.basename(rd).startswith("values"):
                    for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", t):
                        macros[m.group(1)] = m.group(2)
                    t = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", t)
                    t = fix_values(t)
                else:
                    t = t.replace('"@id/', '"@+id/')
                if t != t0:
                    open(p, "w", encoding="utf-8").write(t)
    # macros are replaced everywhere once all AARs are unpacked (material defines and uses them)
    if macros:
        for rd, _, files in os.walk(out):
            for f in files:
                if f.endswith(".xml"):
                    p = os.path.join(rd, f)
                    t = open(p, encoding="utf-8").read()
                    if "@macro/" in t:
                        t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
                        open(p, "w", encoding="utf-8").write(t)
    for name in names:
        open(os.path.join(out, name[:-4], ".done"), "w").close()
    return [os.path.join(out, n[:-4]) for n in names]


def supplement(android_all):
    """Framework attributes and colours that API 29's framework-res lacks, with android-all's ids."""
    apk = os.path.join(TARGET, "framework-supplement.apk")
    if os.path.exists(apk):
        return apk
    have = set()
    for line in run(["aapt", "dump", "resources", FRAMEWORK]).splitlines():
        m = re.search(r"spec resource 0x[0-9a-f]+ android:\^?(\w+?)(-private)?/(\w+)", line)
        if m:
            have.add((m.group(1), m.group(3)))
    work = os.path.join(TARGET, "supplement")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, "res/values"))
    tmp = os.path.join(work, "cls")
    with zipfile.ZipFile(android_all) as z:
        inner = [n for n in z.namelist() if re.match(r"android/R\$(attr|color|dimen|style|drawable|string|integer|id)\.class$", n)]
        for n in inner:
            z.extract(n, tmp)
    public, values = [], []
    for n in inner:
        typ = n.split("$")[1][:-6]
        out = run(["javap", "-constants", "-cp", tmp, "android.R$" + typ])
        for m in re.finditer(r"public static final int (\w+) = (-?\d+);", out):
            name, val = m.group(1), int(m.group(2)) & 0xffffffff
            if (typ, name) in have or (val >> 24) != 1:
                continue
            public.append(f'<public type="{typ}" name="{name}" id="0x{val:08x}"/>')
            if typ == "attr":
                values.append(f'<attr name="{name}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>')
            elif typ == "color":
                values.append(f'<color name="{name}">#ff808080</color>')
            elif typ == "dimen":
                values.append(f'<dimen name="{name}">0dp</dimen>')
            elif typ == "style":
                values.append(f'<style name="{name}"/>')
            elif typ == "string":
                values.append(f'<string name="{name}">{name}</string>')
            elif typ == "integer":
                values.append(f'<integer name="{name}">0</integer>')
            elif typ == "id":
                values.append(f'<item type="id" name="{name}"/>')
            elif typ == "drawable":
                values.append(f'<drawable name="{name}">#00000000</drawable>')
    open(os.path.join(work, "res/values/public.xml"), "w").write(
        "<resources>\n" + "\n".join(public) + "\n</resources>\n")
    open(os.path.join(work, "res/values/values.xml"), "w").write(
        "<resources>\n" + "\n".join(values) + "\n</resources>\n")
    open(os.path.join(work, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(["aapt", "package", "-f", "-x", "--auto-add-overlay", "-M", os.path.join(work, "AndroidManifest.xml"),
         "-S", os.path.join(work, "res"), "-I", FRAMEWORK, "-F", apk])
    return apk


def aapt(aar_dirs, supp):
    res_dirs = ["-S", os.path.join(ROOT, "src/main/res")]
    for d in aar_dirs:
        if os.path.isdir(os.path.join(d, "res")):
            res_dirs += ["-S", os.path.join(d, "res")]
    sym = os.path.join(TARGET, "symbols")
    os.makedirs(sym, exist_ok=True)
    os.makedirs(os.path.join(TARGET, "aapt-gen"), exist_ok=True)
    assets = os.path.join(ROOT, "src/main/assets")  # packaged as the .ap_'s assets/, which Robolectric's AssetManager opens
    run(["aapt", "package", "-f", "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
         "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml")] + res_dirs +
        (["-A", assets] if os.path.isdir(assets) else []) +
        ["-I", FRAMEWORK, "-I", supp, "-m", "-J", os.path.join(TARGET, "aapt-gen"), "--output-text-symbols", sym,
         "-F", os.path.join(TARGET, "app.ap_")])
    return os.path.join(sym, "R.txt")


def read_symbols(path):
    syms = []
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            syms.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return syms


def write_r(package, syms, values):
    by_type = {}
    for kind, typ, name, _ in syms:
        key = (typ, name)
        if key in values:
            by_type.setdefault(typ, {})[name] = (kind, values[key][1])
    lines = [f"package {package};", "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append(f"  public static final class {typ} {{")
        for name, (kind, val) in sorted(by_type[typ].items()):
            if kind == "int[]":
                lines.append(f"    public static final int[] {name} = {{ {val.strip('{} ')} }};")
            else:
                lines.append(f"    public static final int {name} = {val};")
        lines.append("  }")
    lines.append("}")
    out = os.path.join(TARGET, "included-src", *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def write_r_classes(rtxt, aar_dirs):
    app = read_symbols(rtxt)
    values = {(typ, name): (kind, val) for kind, typ, name, val in app}
    own = set()
    values_dir = os.path.join(ROOT, "src/main/res")
    for d, _, files in os.walk(values_dir):
        for f in files:
            if f.endswith(".xml"):
                own.update(re.findall(r"<declare-styleable name=\"([^\"]+)\"", open(os.path.join(d, f), encoding="utf-8").read()))
    app_syms = [s for s in app if s[1] != "styleable" or s[2] in own or any(s[2].startswith(o + "_") for o in own)]
    for package in [APP_PACKAGE] + EXTRA_R_PACKAGES:
        write_r(package, app_syms, values)
    done = {APP_PACKAGE}
    for d in aar_dirs:
        man, r = os.path.join(d, "AndroidManifest.xml"), os.path.join(d, "R.txt")
        if not (os.path.exists(man) and os.path.exists(r)) or os.path.getsize(r) == 0:
            continue
        m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
        if not m or m.group(1) in done:
            continue
        done.add(m.group(1))
        write_r(m.group(1), read_symbols(r), values)


def main():
    copy_sources()
    aar_dirs = unpack_aars()
    supp = supplement(sys.argv[1])
    rtxt = aapt(aar_dirs, supp)
    write_r_classes(rtxt, aar_dirs)


if __name__ == "__main__":
    main()
