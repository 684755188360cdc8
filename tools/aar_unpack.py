#!/usr/bin/env python3
"""Unpacks each AAR of android-libs: classes.jar and libs/*.jar into the module's classes folder,
res/ and AndroidManifest.xml into aar-res/<aar name>/ for the app's resource step.
Usage: aar_unpack.py AAR_DIR CLASSES_DIR RES_DIR"""
import io, os, shutil, sys, zipfile

aars, classes, res = sys.argv[1:4]
shutil.rmtree(res, ignore_errors=True)
for name in sorted(os.listdir(aars)):
    if not name.endswith(".aar"):
        continue
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        for entry in aar.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for c in jar.namelist():
                        if not c.endswith(("/", ".SF", ".RSA", ".DSA", "MANIFEST.MF")):
                            jar.extract(c, classes)
            elif entry.startswith("res/") or entry == "AndroidManifest.xml":
                if not entry.endswith("/"):
                    aar.extract(entry, os.path.join(res, name[:-4]))
