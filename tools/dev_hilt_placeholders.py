#!/usr/bin/env python3
"""Dev-time only (tools/dev_check.sh): writes `abstract class Hilt_X extends Base {}` for each @AndroidEntryPoint(Base::class) X."""
import os, re, subprocess, sys
src, out = sys.argv[1], sys.argv[2]
for f in subprocess.run(["grep", "-rl", "@AndroidEntryPoint(", src], capture_output=True, text=True).stdout.split():
    s = open(f).read()
    m = re.search(r"@AndroidEntryPoint\(([\w.]+)::class\)\s*\n(?:internal |open |abstract )*class (\w+)", s)
    if not m:
        continue
    base, name = m.group(1), m.group(2)
    pkg = re.search(r"^package ([\w.]+)", s, re.M).group(1)
    if "." not in base:
        im = re.search(rf"^import ([\w.]+\.{base})$", s, re.M)
        base = im.group(1) if im else f"{pkg}.{base}"
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, f"Hilt_{name}.java"), "w").write(f"package {pkg};\npublic abstract class Hilt_{name} extends {base} {{}}\n")
