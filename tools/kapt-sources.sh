#!/bin/bash
# kapt-sources.sh <sources> <stash>: moves the checked-in *_GeneratedInjector interfaces out of the sources while
# kapt runs, since Hilt's entry point processor generates them again; tools/drop-generated.sh moves them back.
set -euo pipefail
SRC=$1; STASH=$2
rm -rf "$STASH"; mkdir -p "$STASH"
(cd "$SRC" && find . -name '*_GeneratedInjector.java') | while read -r f; do
  mkdir -p "$STASH/$(dirname "$f")"; mv "$SRC/$f" "$STASH/$f"
done
