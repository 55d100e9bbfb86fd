#!/bin/bash
# Makes the Android side of the Maven build: unpacks every AAR (classes into target/classes, res for aapt),
# runs Debian's aapt over the app's res and the AARs' res, and writes R, the resource APK and the
# test_config.properties that Robolectric reads. Args: basedir, file with the ':'-separated AAR paths, app package.
set -eu -o pipefail
base=$1; aarlist=$2; pkg=$3
cd "$base"
fwres=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $fwres ]; then
  echo "aapt or framework-res.apk missing: apt-get update && apt-get install -y aapt android-framework-res" >&2; exit 1
fi
t=target; mkdir -p $t
aars=$(tr ':' '\n' < "$aarlist" | grep -v '^$' || true)
stamp=$( (echo "$aars"; find src/main/res src/main/assets src/main/AndroidManifest.xml -type f -printf '%p %s %T@\n' 2>/dev/null | sort; cat "$0") | sha1sum | cut -d' ' -f1)
if [ -f $t/android/stamp ] && [ "$(cat $t/android/stamp)" = "$stamp" ] && [ -f $t/generated-sources/aapt/${pkg//.//}/R.java ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf $t/aar $t/android $t/generated-sources/aapt $t/classes
mkdir -p $t/aar $t/android/assets $t/classes $t/generated-sources/aapt
n=0; resdirs=(); libpkgs=()
while IFS= read -r a; do
  [ -n "$a" ] || continue
  n=$((n + 1)); d=$t/aar/$(printf %03d $n)-$(basename "$a" .aar)
  mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d $t/classes || [ $? -le 1 ]; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads none of these aapt2-only forms
    find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[a-z|]+" name="(android:[A-Za-z]+)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
    find "$d/res" -name '*.xml' \( -path '*/layout*' -o -path '*/xml*' \) -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
    resdirs+=(-S "$d/res")
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && libpkgs+=("$p")
  fi
done <<< "$aars"
rm -f $t/classes/META-INF/MANIFEST.MF $t/classes/META-INF/*.SF $t/classes/META-INF/*.RSA $t/classes/META-INF/*.DSA
find $t/classes -name module-info.class -delete
[ -d src/main/assets ] && cp -r src/main/assets/. $t/android/assets/
aapt package -f -m --auto-add-overlay --no-version-vectors --max-res-version 29 \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -A $t/android/assets \
  -I $fwres -J $t/generated-sources/aapt -F $t/android/resources.ap_ --custom-package $pkg
cp src/main/AndroidManifest.xml $t/android/AndroidManifest.xml
r=$t/generated-sources/aapt/${pkg//.//}/R.java
sed -i -E 's/public static final class ([a-z_]+) \{/public static class \1 {/' $r
classes=$(grep -oE 'public static class [a-z_]+' $r | awk '{print $4}')
for p in $(printf '%s\n' "${libpkgs[@]}" | sort -u); do
  f=$t/generated-sources/aapt/${p//.//}/R.java; mkdir -p "$(dirname $f)"
  { echo "package $p;"; echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends $pkg.R.$c {}"; done; echo "}"; } > $f
done
cfg=$t/generated-test-resources/aapt/com/android/tools; mkdir -p $cfg
cat > $cfg/test_config.properties <<P
android_merged_manifest=$base/$t/android/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/$t/android/assets
android_resource_apk=$base/$t/android/resources.ap_
android_custom_package=$pkg
P
echo "$stamp" > $t/android/stamp
echo "android-res: $n AARs, R for $pkg and ${#libpkgs[@]} library packages"
