#!/usr/bin/env bash
# Links src/main/res with the unpacked libraries' res (target/libs/aars/*/res) through Debian's aapt v1:
# R.java for the app and each library package, and the resources apk that Robolectric reads.
set -euo pipefail
aars=target/libs/aars
out=target/generated-sources/r
cfg=target/test-classes/com/android/tools
mkdir -p "$out" "$cfg"
res=(-S src/main/res)
pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# packages whose sources import their own R (module R classes of the app, merged into the one app)
pkgs+=(com.android.module.challenge com.android.module.bs com.google.ads.mediation.pangle)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out" -F target/resources.ap_
cat > "$cfg/test_config.properties" <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=bloodpressure.bloodpressureapppro.bloodpressureapp
EOT
