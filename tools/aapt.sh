#!/bin/bash
# Compile the app's and the AARs' resources with Debian's aapt into <out>/resources.apk and write R.java
# for every AAR package that has resources (--extra-packages). The app's own R stays the checked-in
# src/main/java/com/velraria/palaistv/R.java: every id aapt gives a name written there must equal it.
# Usage: tools/aapt.sh <project root> <out dir> <dir of extracted AARs>
set -euo pipefail
BASE=$1; OUT=$2; AAR=$3
FW=/usr/share/android-framework-res/framework-res.apk
RDIR=$OUT/generated-sources/r
FIXED=$OUT/aar-res
rm -rf "$RDIR" "$FIXED"; mkdir -p "$RDIR" "$FIXED"
S_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AAR"/*/; do
  n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$FIXED/$n"
    # framework-res.apk from Debian is API 29: values for API 30+ qualifiers name newer android: resources; drop them.
    find "$FIXED/$n" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    # aapt 1 knows neither android:lStar nor the <id name=".."/> shorthand of aapt2.
    { grep -rlE 'android:lStar|<id ' "$FIXED/$n" 2>/dev/null || true; } | while read -r f; do
      sed -i -E '/<(attr|item) name="android:lStar"/d; s/ android:lStar="[^"]*"//g; s#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$f"
    done
    S_ARGS+=(-S "$FIXED/$n")
    PKGS+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" -A "$BASE/src/main/assets" \
  -I "$FW" -F "$OUT/resources.apk" -m -J "$RDIR" --extra-packages "$EXTRA"
# The ids of the apk must be those of the checked-in R.java.
APP_R=$RDIR/com/velraria/palaistv/R.java
ids() { awk '/static final class/{t=$5} /int [A-Za-z_0-9]+=0x/{sub(/.*int /,""); sub(/;.*/,""); print t"."$0}' "$1" | sort; }
WRONG=$(comm -13 <(ids "$BASE/src/main/java/com/velraria/palaistv/R.java") <(ids "$APP_R" | grep -v '^styleable') \
  | while IFS='=' read -r name id; do grep -q "^$name=" <(ids "$BASE/src/main/java/com/velraria/palaistv/R.java") && echo "$name=$id"; done || true)
if [ -n "$WRONG" ]; then echo "aapt: ids differing from R.java (pin them in res/values/public.xml):"; echo "$WRONG"; exit 1; fi
rm "$APP_R"
echo "aapt: ${#PKGS[@]} AARs with resources; ids agree with R.java"
