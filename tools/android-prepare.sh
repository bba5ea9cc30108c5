#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin has copied every AAR dependency to target/aar-files.
#  1. unzip each AAR to target/aars/<name>/
#  2. unzip each AAR's classes.jar and libs/*.jar into target/classes, so that
#     javac and surefire see them (target/classes is on both class paths)
#  3. run Debian's aapt over app res + every AAR's res, writing R.java for the
#     app package and for every library package (--extra-packages), and the
#     binary resource APK that Robolectric loads
#  4. write com/android/tools/test_config.properties for Robolectric
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:?build dir}
APP_PACKAGE=${3:?app package}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

AAR_FILES=$TARGET/aar-files
AARS=$TARGET/aars
CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
mkdir -p "$AARS" "$CLASSES" "$GEN"

# aapt 10 (aapt1) does not accept a few things that newer AARs (built with aapt2) contain.
fix_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    # <id name="x"/> shorthand  ->  <item type="id" name="x"/>
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    # framework attrs re-declared with a format inside declare-styleable
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  '
}

res_dirs=()
packages=()
for aar in "$AAR_FILES"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$AARS/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -d "$CLASSES" -x 'META-INF/*' 'module-info.class'  >/dev/null
    done
    fix_res "$dir/res"
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
done

# aapt1 needs an id to exist before a layout refers to it with @id/ (aapt2 does not);
# declare every id used anywhere in a values file of our own.
IDS=$TARGET/generated-res/ids
mkdir -p "$IDS/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$BASEDIR/src/main/res" "$AARS"/*/res 2>/dev/null \
    | sed -E 's/^@\+?id\///' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$IDS/values/ids.xml"
res_dirs+=(-S "$IDS")

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
echo "android-prepare: aapt over src/main/res and ${#res_dirs[@]} library res folders"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${res_dirs[@]}" \
  -I "$FRAMEWORK_RES" \
  --custom-package "$APP_PACKAGE" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$APK"


mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
echo "android-prepare: $(ls "$AAR_FILES"/*.aar | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) R classes, $APK"
