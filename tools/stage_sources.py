#!/usr/bin/env python3
"""Stages the sources that are in the build into one folder for kapt, kotlinc and javac.
In: src/main/java and every stubs/<library>/ folder (not stubs/backend, which is test code), less the files and
folders named in tools/out-of-build.txt (paths from the repository's root; the list only shrinks), the tree's
*_GeneratedInjector.java (kapt makes them again) and the tree's R.java (aapt makes R).
Usage: stage_sources.py ROOT OUT [PREFIX,PREFIX...]  (prefixes named here are staged even when listed out)"""
import os, shutil, sys

root, out = sys.argv[1], sys.argv[2]
force = [p for p in (sys.argv[3] if len(sys.argv) > 3 else "").split(",") if p]
listed = [l.split("#")[0].strip() for l in open(os.path.join(root, "tools", "out-of-build.txt"))]
listed = [l for l in listed if l]


def out_of_build(rel, path):
    if rel.endswith("_GeneratedInjector.java") or rel == "pl/garrofen/R.java":
        return True
    path = os.path.relpath(path, root)
    hit = any(path == l or path.startswith(l.rstrip("/") + "/") for l in listed)
    return hit and not any(rel.startswith(p) for p in force)


wanted = {}
bases = [os.path.join(root, "src", "main", "java")]
stubs = os.path.join(root, "stubs")
if os.path.isdir(stubs):
    bases += [os.path.join(stubs, d) for d in sorted(os.listdir(stubs)) if d != "backend"]
for i, base in enumerate(bases):
    for d, _, files in os.walk(base):
        for f in files:
            if f.endswith((".kt", ".java")):
                rel = os.path.relpath(os.path.join(d, f), base)
                if not out_of_build(rel, os.path.join(d, f)):
                    wanted[rel] = os.path.join(d, f)
for d, _, files in os.walk(out):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), out)
        if rel not in wanted:
            os.remove(os.path.join(d, f))
for rel, src in wanted.items():
    dst = os.path.join(out, rel)
    if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) or os.path.getsize(dst) != os.path.getsize(src):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
print(f"staged {len(wanted)} sources")
