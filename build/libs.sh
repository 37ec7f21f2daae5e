#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into target/libs/aar-files, and mends the copies of their res
# that Debian's aapt v1 can't read (android:lStar, format= on android: attrs in styleables, "@id/" refs, <id> tags).
set -euo pipefail
libs=target/libs
rm -rf "$libs/aars"
for f in "$libs"/aar-files/*.aar; do
  d="$libs/aars/$(basename "$f" .aar)"
  mkdir -p "$d" && unzip -q -o "$f" -d "$d"
done
find "$libs/aars" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e '/android:lStar/d' \
  -e 's/(<attr name="android:[A-Za-z]+") format="[a-z|]+"/\1/g' \
  -e 's/<attr format="[a-z|]+" (name="android:[A-Za-z]+")/<attr \1/g' \
  -e 's/<id name="([^"]+)"\/>/<item type="id" name="\1"\/>/g' \
  -e 's/"@id\//"@+id\//g'
