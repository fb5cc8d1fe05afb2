#!/usr/bin/env bash
# Compiles the app's res/ with every AAR's res/ (Debian's aapt v1, against framework-res.apk of API 29)
# into the resources apk that Robolectric loads, and writes R for com.calvenix and each library package.
set -euo pipefail
root=$1; libs=$2; target=$3; framework=$4
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$target/classes"
args=(-S "$root/src/main/res")
while read -r dir; do args+=(-S "$dir"); done < "$libs/aar-res-dirs.txt"
packages=$(grep -v '^com\.calvenix$' "$libs/aar-packages.txt" | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
    -A "$root/src/main/assets" \
    "${args[@]}" -J "$gen" --extra-packages "$packages" -F "$target/resources.ap_" 2>&1 \
    | grep -v -e 'nothing matches overlay file' -e '^\s*$' || true
[ -f "$gen/com/calvenix/R.java" ] || { echo "aapt failed"; exit 1; }
