#!/usr/bin/env bash
# Unpacks every AAR that maven-dependency-plugin copied to <target>/aars: classes.jar and libs/*.jar
# are merged into <target>/classes; res/ is patched for Debian's aapt v1 and listed for app-res.
set -euo pipefail
target=$1
out=$target/aar
[ -f "$out/.done" ] && [ -z "$(find "$target/aars" -newer "$out/.done" -name '*.aar')" ] && exit 0
rm -rf "$out"; mkdir -p "$out" "$target/classes"
: > "$target/aar-res-dirs.txt"; : > "$target/aar-packages.txt"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' >/dev/null
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr format="[^"]*" name="(android:[^"]*)"\s*/>|<attr name="\1"/>|g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
        echo "$dir/res" >> "$target/aar-res-dirs.txt"
    fi
    if { [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; } || [ -s "$dir/R.txt" ]; then
        sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1 >> "$target/aar-packages.txt"
    fi
done
sort -u -o "$target/aar-packages.txt" "$target/aar-packages.txt"
touch "$out/.done"
