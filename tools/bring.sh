#!/bin/sh
# Moves files or folders (paths relative to src/pending/java) back into the build (src/main/java).
set -eu
cd "$(dirname "$0")/.."
for p in "$@"; do
  find "src/pending/java/$p" -type f | while read -r f; do
    t="src/main/java/${f#src/pending/java/}"; mkdir -p "$(dirname "$t")"; git mv "$f" "$t"
  done
done
