#!/bin/bash
# drop-generated.sh <kapt output> <sources> <stash>: puts back the interfaces tools/kapt-sources.sh moved aside and
# deletes each generated file that the sources hold, so that nothing is compiled twice.
set -euo pipefail
GEN=$1; SRC=$2; STASH=$3
[ -d "$STASH" ] && cp -r "$STASH"/. "$SRC"/ && rm -rf "$STASH"
[ -d "$GEN" ] || exit 0
(cd "$GEN" && find . -name '*.java') | while read -r f; do
  if [ -f "$SRC/$f" ]; then rm "$GEN/$f"; echo "drop-generated: $f is checked in"; fi
done
