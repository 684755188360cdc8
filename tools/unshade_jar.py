#!/usr/bin/env python3
"""The kotlin-parcelize-compiler jar is built for the embeddable compiler (IntelliJ classes relocated under
org.jetbrains.kotlin.com.intellij), while kotlin-maven-plugin runs the plain compiler (com.intellij). This rewrites
the jar's constant pools back to com.intellij so that kotlinc can load the plugin. Usage: unshade_jar.py IN OUT"""
import struct, sys, zipfile

OLD, NEW = (b"org/jetbrains/kotlin/com/intellij", b"org.jetbrains.kotlin.com.intellij"), (b"com/intellij", b"com.intellij")
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + length]
            for o, w in zip(OLD, NEW):
                s = s.replace(o, w)
            out.append(bytes([1]) + struct.pack(">H", len(s)) + s)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    return b"".join(out) + data[i:]


with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as dst:
    for entry in src.infolist():
        data = src.read(entry)
        dst.writestr(entry, rewrite(data) if entry.filename.endswith(".class") else data)
