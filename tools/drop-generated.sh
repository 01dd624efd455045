#!/bin/bash
# drop-generated.sh <kapt output> <sources>: deletes each generated file that the sources already hold
# (the checked-in *_GeneratedInjector interfaces), so that nothing is compiled twice.
set -euo pipefail
GEN=$1; SRC=$2
[ -d "$GEN" ] || exit 0
(cd "$GEN" && find . -name '*.java') | while read -r f; do
  if [ -f "$SRC/$f" ]; then rm "$GEN/$f"; echo "drop-generated: $f is checked in"; fi
done
