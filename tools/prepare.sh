#!/usr/bin/env bash
# Run by Maven in generate-sources. Mirrors src/main/java into target/sources, less the files
# tools/excluded.txt names (first-commit files left out of the build); links the app's
# resources with the AARs' res folders (Debian's aapt), writes R for every package the code
# reads it from, packs the resources Robolectric loads, and puts each AAR's classes on the
# class path (target/classes).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
aars=$out/aar
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf $out/sources
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' | sort |
  comm -23 - <(grep -v '^#' tools/excluded.txt | sort) | while read -r file; do
    mkdir -p "$out/sources/$(dirname "$file")"
    ln -s "$PWD/src/main/java/$file" "$out/sources/$file"
  done
mkdir -p $out/classes $out/generated-sources/r $out/test-classes/com/android/tools
res=(-S src/main/res -S stubs/res)
packages=org.wysaid.library:galdevio.camera.com.commonlib:com.otaliastudios.cameraview:com.applovin.sdk:test.analogfilm.com.collagelib
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "../$(basename "$aar")" classes.jar res AndroidManifest.xml)
  if [[ -f $dir/classes.jar ]]; then (cd $out/classes && jar xf "../../$dir/classes.jar"); fi
  if [[ -d $dir/res ]]; then
    # This aapt predates android:lStar (API 31); core declares it in ColorStateListItem.
    # A local attr of the same field name keeps core's R.styleable lookups working.
    { grep -rl 'android:lStar' "$dir/res" || true; } | xargs -r sed -i 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/'
    # Nor does it know the short <id/> tag of newer AARs.
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
    res+=(-S "$dir/res")
  fi
  if [[ -f $dir/AndroidManifest.xml ]]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [[ -n $pkg ]]; then packages+=":$pkg"; fi
  fi
done
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" -A src/main/assets \
  -J $out/generated-sources/r --extra-packages "$packages" -F $out/resources.ap_
top=$(pwd)
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$top/$out/resources.ap_
PROPS
