#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after the AARs were copied to target/aar.
# Puts each AAR's classes.jar into target/classes, collects its res/ and manifest package,
# rewrites the aapt2-only bits Debian's aapt refuses, and generates R for the app and each library.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS=target/aar UNPACKED=target/aar-unpacked GEN=target/generated-sources/r
# Nothing to do when no resource, manifest or AAR is newer than the last resources package.
if [ -f target/resources.ap_ ] && [ -d "$GEN" ] && [ -z "$(find src/main/AndroidManifest.xml src/main/res "$AARS" -newer target/resources.ap_ -print -quit)" ]; then
  exit 0
fi
rm -rf "$UNPACKED" "$GEN"
mkdir -p "$UNPACKED" "$GEN" target/classes

res_args=() pkgs=()
for aar in "$AARS"/*.aar; do
  [ -e "$aar" ] || continue
  dir="$UNPACKED/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d target/classes
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$dir/res" ]; then
    for f in "$dir"/res/values*/*.xml; do
      [ -e "$f" ] || continue
      # aapt2-only <id name=".."/> becomes the older form
      sed -i -E 's#<id ([^>]*)/>#<item type="id" \1/>#g' "$f"
      # android:lStar (API 31) is unknown to the API 29 framework: a library-local attr android_lStar
      # keeps the R field names (ColorStateListItem_android_lStar) the library code reads
      sed -i -E 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g; s/android:lStar/android_lStar/g' "$f"
    done
    res_args+=(-S "$dir/res")
  fi
done

rm -f target/classes/META-INF/MANIFEST.MF

extra=()
if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" "${extra[@]}" -F target/resources.ap_
