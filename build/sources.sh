#!/bin/bash
# Mirrors src/main/java into target/included-src as links, less the files that build/excluded.txt names
# (one path under src/main/java, or a folder ending in /, a line; # starts a comment). The README says why each stays out.
set -e
target="$1"; base="$(cd "$(dirname "$0")/.." && pwd)"; out="$target/included-src"
rm -rf "$out"; mkdir -p "$target"; cp -rs "$base/src/main/java" "$out"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/build/excluded.txt" | while read -r path; do
  if [ -n "$path" ]; then rm -rf "${out:?}/$path"; fi
done
exit 0
