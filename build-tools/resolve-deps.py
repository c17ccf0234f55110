#!/usr/bin/env python3
"""Developer tool (not run by the build): resolves the flat dependency closure that pom.xml lists.

Maven can't resolve Android POMs that name AARs without <type>aar</type>, so pom.xml lists the
whole closure flat, highest requested version winning (as Gradle does), each entry with its
packaging and <exclusions>*:*</exclusions>. Usage:
    build-tools/resolve-deps.py [--scope test] [--pin G:A:V ...] G:A:V ...
prints the <dependency> elements to paste into pom.xml.
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2/"
CACHE = os.path.expanduser("~/.cache/resolve-deps")
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() or None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    try:
        data = urllib.request.urlopen(REPO + path, timeout=60).read()
    except Exception:
        data = b""
    open(local, "wb").write(data)
    return data or None


def base(g, a, v):
    return "%s/%s/%s/%s-%s" % (g.replace(".", "/"), a, v, a, v)


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def clean_version(v):
    v = v.strip()
    if v[:1] in "[(":
        parts = [p.strip() for p in v.strip("[]()").split(",")]
        return parts[0] or parts[-1]
    return v


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


POMS = {}


def pom(g, a, v):
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    data = fetch(base(g, a, v) + ".pom")
    if not data:
        POMS[key] = None
        return None
    data = re.sub(rb'xmlns="[^"]*"', b'xmlns="http://maven.apache.org/POM/4.0.0"', data, count=1)
    root = ET.fromstring(data)
    props, managed = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pp = pom(text(par, "groupId"), text(par, "artifactId"), text(par, "version"))
        if pp:
            props.update(pp["props"]); managed.update(pp["managed"])
    props.update({"project.version": v, "version": v, "project.groupId": g, "pom.version": v})
    pr = root.find(NS + "properties")
    if pr is not None:
        for p in pr:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm:
            dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), text(d, "version")
            if dv is None:
                continue
            dv = clean_version(sub(dv))
            if text(d, "scope") == "import":
                bp = pom(dg, da, dv)
                if bp:
                    for k, val in bp["managed"].items():
                        managed.setdefault(k, val)
            else:
                managed[(dg, da)] = dv
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds:
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = text(d, "version")
            dv = clean_version(sub(dv)) if dv else managed.get((dg, da))
            if dv:
                deps.append((dg, da, dv))
    POMS[key] = {"props": props, "managed": managed, "deps": deps,
                 "packaging": text(root, "packaging") or "jar"}
    return POMS[key]


def kind(g, a, v):
    p = pom(g, a, v)
    for ext in (["aar", "jar"] if p and p["packaging"] == "aar" else ["jar", "aar"]):
        if head(base(g, a, v) + "." + ext):
            return ext
    return None


def head(path):
    try:
        req = urllib.request.Request(REPO + path, method="HEAD")
        urllib.request.urlopen(req, timeout=60)
        return True
    except Exception:
        return False


def main(argv):
    scope, pins, roots = None, {}, []
    it = iter(argv)
    for arg in it:
        if arg == "--scope":
            scope = next(it)
        elif arg == "--pin":
            g, a, v = next(it).split(":"); pins[(g, a)] = v
        else:
            roots.append(tuple(arg.split(":")))
    best = {(g, a): v for g, a, v in roots}
    best.update(pins)
    while True:
        seen, todo, changed = set(), [(g, a) for g, a, _ in roots], False
        while todo:
            ga = todo.pop()
            if ga in seen:
                continue
            seen.add(ga)
            p = pom(ga[0], ga[1], best[ga])
            if p is None:
                print("MISSING %s:%s:%s" % (ga + (best[ga],)), file=sys.stderr)
                continue
            for dg, da, dv in p["deps"]:
                k = (dg, da)
                if k not in pins and (k not in best or vkey(dv) > vkey(best[k])):
                    changed = changed or k in best
                    best[k] = dv
                todo.append(k)
        if not changed:
            break
    for ga in sorted(seen):
        v = best[ga]
        ext = kind(ga[0], ga[1], v)
        if ext is None:
            print("<!-- no artifact: %s:%s:%s -->" % (ga + (v,)))
            continue
        print("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s"
              "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
              % (ga[0], ga[1], v, "<type>aar</type>" if ext == "aar" else "",
                 "<scope>%s</scope>" % scope if scope else ""))


if __name__ == "__main__":
    main(sys.argv[1:])
