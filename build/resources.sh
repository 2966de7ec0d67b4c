#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes,
# and links the app's resources with theirs by Debian's aapt (R classes and target/resources.ap_).
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/unpacked" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$target/unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' 'META-INF/*/*'; unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
    # aapt v1 reads no <id name="x"/> in values files
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      # nor a format given again to a framework attribute
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      # nor the resources kept for Android 11 and later (framework-res.apk is API 29), but Glance's layouts
      # for Android 12 and later, which name only older attributes and hold ids that its code looks up
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?$' ! -path '*/glance-appwidget-*/res/layout-v3*' -exec rm -rf {} +
      # nor android:lStar (API 31); R gets it back below
      find "$dir/res" -name '*.xml' -exec sed -i -E 's#<attr name="android:lStar"\s*/>##g; s#android:lStar="[^"]*"##g' {} +
      # nor a layout's reference to an id that a later view declares
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra="$(IFS=:; echo "${packages[*]}")"
assets_args=()
[ -d "$base/src/main/assets" ] && assets_args=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
python3 "$base/build/lstar.py" "$target/generated-sources/r"
