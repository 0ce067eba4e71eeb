#!/usr/bin/env python3
"""Copies each AAR's Kotlin module files into target/classes under names of their own.

Usage: kotlin-modules.py <build dir>
The build unzips every AAR's classes.jar into target/classes, where two libraries' module files of
the same name (e.g. META-INF/core_release.kotlin_module) would leave one; Kotlin finds top-level
functions through these files, so each is also kept as META-INF/<aar>-<name>.kotlin_module.
"""
import glob, os, sys, zipfile

target = sys.argv[1]
meta = os.path.join(target, 'classes', 'META-INF')
os.makedirs(meta, exist_ok=True)
for jar in glob.glob(os.path.join(target, 'aars', '*', 'classes.jar')):
    aar = os.path.basename(os.path.dirname(jar))
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.startswith('META-INF/') and name.endswith('.kotlin_module'):
                with open(os.path.join(meta, aar + '-' + os.path.basename(name)), 'wb') as out:
                    out.write(z.read(name))
