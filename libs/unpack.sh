#!/usr/bin/env bash
# Unpacks each AAR copied by the dependency plugin: classes.jar (and libs/*.jar) into this module's classes,
# res/ and AndroidManifest.xml under target/aars/<artifact> for aapt in the app module.
set -euo pipefail
target=$1
rm -rf "$target/aars"
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 2>/dev/null || [ $? -le 1 ]
    done
done
exit 0
