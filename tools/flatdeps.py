#!/usr/bin/env python3
"""Dev-time helper: walks the POMs of the roots in tools/roots.txt (highest version wins, as Gradle
does) and prints the flat <dependency> list of android-libs/pom.xml, every entry with its real type
(aar or jar) and `exclusions *`, so that Maven never walks POMs that name AARs without a type.
Missing POMs are fetched with mvn. Run: python3 tools/flatdeps.py > /tmp/deps.xml
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
HERE = os.path.dirname(os.path.abspath(__file__))
NS = re.compile(r"\{.*?\}")
SKIP = {("com.google.dagger", "dagger-lint-aar")}


def path(g, a, v, ext):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")


def fetch(gavs):
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   "<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   "</exclusion></exclusions></dependency>" for g, a, v in gavs)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write("<project><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>t</artifactId>"
                f"<version>1</version><dependencies>{deps}</dependencies></project>")
    subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                   stdout=sys.stderr, stderr=sys.stderr)


def xml(g, a, v):
    p = path(g, a, v, "pom")
    if not os.path.exists(p):
        fetch([(g, a, v)])
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    for e in root.iter():
        e.tag = NS.sub("", e.tag)
    return root


def text(e, tag, default=None):
    c = e.find(tag)
    return c.text.strip() if c is not None and c.text else default


def model(g, a, v):
    """(properties, managed versions, dependencies, packaging) with parents applied."""
    root = xml(g, a, v)
    if root is None:
        return None
    props, managed = {}, {}
    parent = root.find("parent")
    if parent is not None:
        pp, pm, _, _ = model(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        props.update(pp)
        managed.update(pm)
    props.update({"project.version": v, "project.groupId": g, "version": v, "pom.version": v})
    for p in (root.find("properties") or []):
        props[p.tag] = (p.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version", ""))
        if text(d, "scope") == "import":
            managed.update(model(dg, da, dv)[1])
        else:
            managed.setdefault((dg, da), dv)
    deps = []
    for d in root.findall("dependencies/dependency"):
        if text(d, "scope", "compile") not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version", "") or managed.get((dg, da), ""))
        dv = dv.strip("[]()").split(",")[0]
        deps.append((dg, da, dv))
    return props, managed, deps, text(root, "packaging", "jar")


def key(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def main():
    roots = [l.split() for l in open(os.path.join(HERE, "roots.txt")) if l.strip() and not l.startswith("#")]
    pinned = {(g, a): v for g, a, v, *flag in roots if flag == ["pin"]}
    best, todo = {}, [(g, a, v) for g, a, v, *_ in roots]
    fetch([tuple(r[:3]) for r in roots])
    while todo:
        missing = [t for t in todo if not os.path.exists(path(*t, "pom"))]
        if missing:
            fetch(missing)
        nxt = []
        for g, a, v in todo:
            if (g, a) in SKIP:
                continue
            v = pinned.get((g, a), v)
            if (g, a) in best and key(best[(g, a)][0]) >= key(v):
                continue
            m = model(g, a, v)
            if m is None:
                print(f"not served: {g}:{a}:{v}", file=sys.stderr)
                continue
            _, _, deps, packaging = m
            best[(g, a)] = (v, packaging)
            nxt += deps
        todo = nxt
    for (g, a), (v, packaging) in sorted(best.items()):
        if packaging == "pom":
            continue
        t = "aar" if packaging == "aar" else "jar"
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
              f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
              "</exclusion></exclusions></dependency>")


main()
