#!/usr/bin/env bash
# Compiles the app's res/ with every AAR's res/ (Debian's aapt v1, against framework-res.apk of API 29)
# into the resources apk that Robolectric loads, and writes R for com.calvenix and each library package.
# aapt v1 has no `navigation` resource type: the graphs are compiled as xml resources (NavInflater reads
# either) and R gets a `navigation` class that names the same ids.
set -euo pipefail
root=$1; libs=$2; target=$3; framework=$4
gen=$target/generated-sources/r
res=$target/res
rm -rf "$gen" "$res"; mkdir -p "$gen" "$target/classes"
cp -r "$root/src/main/res" "$res"
if [ -d "$res/navigation" ]; then
    mkdir -p "$res/xml"
    sed -i 's|"@id/|"@+id/|g' "$res"/navigation/*.xml
    mv "$res"/navigation/*.xml "$res/xml/"
    rmdir "$res/navigation"
    grep -rl '@navigation/' "$res" | xargs -r sed -i 's|@navigation/|@xml/|g'
fi
args=(-S "$res")
while read -r dir; do args+=(-S "$dir"); done < "$libs/aar-res-dirs.txt"
packages=$(grep -v '^com\.calvenix$' "$libs/aar-packages.txt" | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
    -A "$root/src/main/assets" \
    "${args[@]}" -J "$gen" --extra-packages "$packages" -F "$target/resources.ap_" 2>&1 \
    | grep -v -e 'nothing matches overlay file' -e '^\s*$' || true
r=$gen/com/calvenix/R.java
[ -f "$r" ] || { echo "aapt failed"; exit 1; }
if [ -d "$root/src/main/res/navigation" ]; then
    names=$(cd "$root/src/main/res/navigation" && ls *.xml | sed 's/\.xml$//' | paste -sd'|' -)
    awk -v names="^(${names})$" '
        /public static final class / { cls = $5 }
        cls == "xml" && /public static final int / {
            split($5, kv, "="); if (kv[1] ~ names) nav = nav "        public static final int " $5 "\n"
        }
        { lines[++n] = $0 }
        END {
            for (i = 1; i < n; i++) print lines[i]
            print "    public static final class navigation {"; printf "%s", nav; print "    }"
            print lines[n]
        }' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
fi
