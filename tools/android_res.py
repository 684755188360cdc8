#!/usr/bin/env python3
"""Resource step for Debian aapt v1: stages the app's and the AARs' res rewritten so aapt v1 accepts them,
moves navigation graphs to res/xml, runs aapt, adds R.navigation aliases and writes Robolectric's test_config."""
import argparse, os, re, shutil, subprocess, sys

FW = "/usr/share/android-framework-res/framework-res.apk"
p = argparse.ArgumentParser()
for a in ("--manifest", "--aars", "--assets", "--out"):
    p.add_argument(a, required=True)
p.add_argument("--res", action="append", required=True)
p.add_argument("--extra-packages", default="")
args = p.parse_args()
out = os.path.abspath(args.out)
fw_attrs = set(re.findall(r"android:attr/(\w+)", subprocess.run(
    ["aapt", "dump", "resources", FW], capture_output=True, text=True).stdout))


def rewrite(src, dst, app=False):
    """Copies res dir src to dst rewritten for aapt v1 (and the navigation move when app); returns graph names."""
    texts, graphs = {}, []
    for d in sorted(os.listdir(src)):
        v = re.search(r"-v(\d+)(-|$)", d)
        if v and int(v.group(1)) >= 30:  # skip -v30+ resource folders
            continue
        for f in sorted(os.listdir(os.path.join(src, d))):
            td = "xml" if app and d == "navigation" else d
            if td != d:
                graphs.append(f.rsplit(".", 1)[0])
                if os.path.exists(os.path.join(src, "xml", f)):
                    sys.exit(f"navigation/{f} clashes with xml/{f}")
            path = os.path.join(src, d, f)
            if f.endswith(".xml"):
                with open(path, encoding="utf-8") as fh:
                    texts[(td, f)] = fh.read()
            else:
                os.makedirs(os.path.join(dst, td), exist_ok=True)
                shutil.copyfile(path, os.path.join(dst, td, f))
    macros = {}
    for (d, f), t in texts.items():
        if d.startswith("values"):
            for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", t, re.S):
                macros[m.group(1)] = m.group(2).strip()
    for _ in range(5):
        macros = {k: re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for (d, f), t in texts.items():
        if macros:  # inline <macro>s
            t = re.sub(r"\s*<macro\s+name=\"[^\"]+\"\s*>.*?</macro>", "", t, flags=re.S)
            t = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), t)
        if d.startswith("values"):
            t = re.sub(r"<id(\s[^>]*?)\s*/>", r'<item type="id"\1/>', t)  # <id> -> <item type="id">
            t = re.sub(r"<id(\s[^>]*?)>\s*</id>", r'<item type="id"\1/>', t)
            t = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:\w+)\"", r'<attr name="\1"', t)  # drop format on android: attrs
            t = re.sub(r"<attr\s+name=\"(android:\w+)\"\s+format=\"[^\"]*\"", r'<attr name="\1"', t)
            missing = sorted({a for a in re.findall(r"<attr\s+name=\"android:(\w+)\"", t) if a not in fw_attrs})
            for a in missing:  # rename android: attrs the framework lacks to android_*
                t = t.replace(f'<attr name="android:{a}"', f'<attr name="android_{a}"')
                t = t.replace("</resources>", f'<attr name="android_{a}" format="float"/></resources>', 1)
            t = re.sub(r"<dimen\s+name=\"([^\"]+)\">\s*([\d.]+%p?)\s*</dimen>",  # percent dimens -> fraction items
                       r'<item format="fraction" name="\1" type="dimen">\2</item>', t)
        else:
            t = t.replace('"@id/', '"@+id/')  # "@id/" -> "@+id/" outside values
        if app:
            t = t.replace("@navigation/", "@xml/")
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        with open(os.path.join(dst, d, f), "w", encoding="utf-8") as fh:
            fh.write(t)
    return graphs


sources, graphs, origin = [], [], {}
shutil.rmtree(os.path.join(out, "aapt1-app-res"), ignore_errors=True)
for i, res in enumerate(args.res):
    dst = os.path.join(out, "aapt1-app-res", str(i))
    os.makedirs(dst)
    graphs += rewrite(res, dst, app=True)
    sources.append(dst)
    origin[dst] = os.path.abspath(res)
packages = [x for x in args.extra_packages.split(",") if x]
for name in sorted(os.listdir(args.aars)):
    res = os.path.join(args.aars, name, "res")
    if not os.path.isdir(res) or not any(files for _, _, files in os.walk(res)):
        continue
    dst = os.path.join(out, "aapt1-res", name)
    if not os.path.isdir(dst):
        rewrite(res, dst + ".tmp")
        os.rename(dst + ".tmp", dst)
    with open(os.path.join(args.aars, name, "AndroidManifest.xml"), encoding="utf-8") as fh:
        pkg = re.search(r"<manifest[^>]*\spackage=\"([^\"]+)\"", fh.read()).group(1)
    if pkg not in packages:
        packages.append(pkg)
    sources.append(dst)

gen = os.path.join(out, "generated-sources", "aapt-r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", args.manifest, "-I", FW]
for s in sources:
    cmd += ["-S", s]
if os.path.isdir(args.assets):
    cmd += ["-A", args.assets]
cmd += ["-F", os.path.join(out, "resources.ap_"), "-J", gen, "--extra-packages", ":".join(packages)]
r = subprocess.run(cmd, capture_output=True, text=True)
msg = r.stdout + r.stderr
for dst, src in origin.items():
    msg = msg.replace(dst + "/", src + "/")
sys.stderr.write(msg)
if r.returncode:
    sys.exit(f"aapt failed ({r.returncode})")

rjava = os.path.join(gen, "pl", "garrofen", "R.java")
with open(rjava, encoding="utf-8") as fh:
    t = fh.read().rstrip()
alias = "".join(f"        public static int {g} = xml.{g};\n" for g in sorted(set(graphs)))
with open(rjava, "w", encoding="utf-8") as fh:
    fh.write(t[:-1] + "    public static final class navigation {\n" + alias + "    }\n}\n")

cfg = os.path.join(out, "test-classes", "com", "android", "tools")
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, "test_config.properties"), "w", encoding="utf-8") as fh:
    fh.write(f"android_merged_manifest={os.path.abspath(args.manifest)}\n"
             f"android_resource_apk={os.path.join(out, 'resources.ap_')}\n"
             f"android_merged_assets={os.path.abspath(args.assets)}\n"
             "android_custom_package=pl.garrofen\n")
