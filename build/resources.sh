#!/usr/bin/env bash
# Links the app's resources (src/main/res) with the AARs' into target/lmnc.ap_ with Debian's aapt,
# keeping the ids of the committed R classes, and writes the library R classes. Also unpacks the
# AARs' classes into target/classes (Maven never puts an AAR on a class path). See BUILD-NOTES.
set -euo pipefail
T=target; X=$T/aar-x; S=$T/res-stage; GEN=$T/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
COMMITTED_R="src/main/java/com/quavaren/lmnc/R.java src/main/java/androidx/cardview/R.java"
rm -rf "$X" "$S" "$GEN" && mkdir -p "$X" "$S" "$GEN" $T/classes $T/rtxt

# Unpack each AAR; its classes (and libs) go to target/classes.
for a in $T/aars/*.aar; do
  d=$X/$(basename "$a" .aar); mkdir "$d"; unzip -q "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/*.version'
  done
done

# Stage the app's res: navigation graphs become xml/ files with a navigation alias (aapt v1 has no
# navigation type).
cp -r src/main/res "$S/app"
if [ -d "$S/app/navigation" ]; then
  mkdir -p "$S/app/xml" && { echo '<resources>'; for f in "$S"/app/navigation/*.xml; do
    n=$(basename "$f" .xml); mv "$f" "$S/app/xml/$n.xml"
    echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>"; done; echo '</resources>'; } > "$S/app/values/navigation_aliases.xml"
  rmdir "$S/app/navigation"
fi

# Stage each AAR's res, dependents before dependencies (the first -S wins), mending what aapt v1
# cannot read.
order="material navigation-ui navigation-fragment navigation-runtime navigation-common appcompat appcompat-resources constraintlayout"
dirs="$S/app"; pkgs=""
for n in $order $(ls $X | grep -vxF "$(echo $order core | tr ' ' '\n')") core; do
  d=$X/$n; [ -d "$d/res" ] || continue
  cp -r "$d/res" "$S/$n"; dirs="$dirs $S/$n"
  find "$S/$n" -path '*/values*' -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"[^/]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' {} +
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ "$p" != androidx.cardview ] && grep -aq "${p//.//}/R\\$" <(unzip -p "$d/classes.jar" 2>/dev/null); then pkgs="$pkgs:$p"; fi
done
# Material uses @id/x before any @+id/x: declare every @+id name up front.
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' $dirs | sort -u | sed 's#@+id/\(.*\)#  <item type="id" name="\1"/>#'; echo '</resources>'; } > "$S/app/values/predeclared_ids.xml"

link() { aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW \
  $(for d in $dirs; do echo -S "$d"; done) -J "$1" --extra-packages "${pkgs#:}" --output-text-symbols "$1" "${@:2}"; }

# First link: which of the committed R entries the res defines. Those are pinned in public.xml at
# their committed ids, with anim (0x01) and attr (0x04) exchanged, since aapt v1 insists on attr
# being type 0x01; SwapResTypes exchanges them back afterwards.
link $T/rtxt
styles=$(grep -rhoE '<style name="[^"]*"' $dirs | cut -d'"' -f2 | sort -u)
{ echo '<resources>'
  awk '/ class [a-z]+ /{t=($5=="styleable")?"":$5} t && /static final int /{sub(";","",$7); print t, $5, $7}' $COMMITTED_R |
  while read -r type name id; do
    grep -qx "int $type $name 0x[0-9a-f]*" $T/rtxt/R.txt || continue
    [ "$type" = style ] && name=$(echo "$styles" | awk -v n="$name" '{m=$0; gsub(/\./,"_",m)} m==n {print; exit}')
    hex=$(printf '0x%08x' "$id")
    case $hex in 0x7f01*) hex=0x7f04${hex#0x7f01};; 0x7f04*) hex=0x7f01${hex#0x7f04};; esac
    echo "  <public type=\"$type\" name=\"$name\" id=\"$hex\"/>"
  done
  echo '</resources>'; } > "$S/app/values/public.xml"

link "$GEN" -F $T/lmnc-swapped.ap_
[ -f build/SwapResTypes.java ] && java build/SwapResTypes.java $T/lmnc-swapped.ap_ $T/lmnc.ap_ "$GEN" "$GEN/R.txt"
# The committed R classes stay the R classes of their packages.
rm -f "$GEN/com/quavaren/lmnc/R.java" "$GEN/androidx/cardview/R.java"
