#!/usr/bin/env bash
# Called by the Maven build in generate-sources, after the AAR dependencies are copied to target/aars.
# Puts each AAR's classes into target/classes, makes its resources link with Debian's aapt 10 against
# the API 29 framework given as $1, and links them with src/main/res into target/resources.ap_, the
# resource apk that Robolectric reads. The R classes of the libraries that read their R go to
# target/generated-sources/r; the three committed R files are kept and the generated copies dropped.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
t=target
rm -rf $t/aar $t/ids $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/ids/values $t/generated-sources/r
libres=() pkgs=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/classes; fi
  done
  [ -d "$d/res" ] || continue
  # The leftmost -S wins, and material overrides what the libraries under it define.
  case $d in *material-*) libres=(-S "$d/res" "${libres[@]}");; *) libres+=(-S "$d/res");; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if unzip -p "$d/classes.jar" | grep -a "${pkg//.//}/R\\$" >/dev/null; then pkgs+=("$pkg"); fi
done

# What aapt 10 rejects in the libraries' resources. Folders for API 30 and above use framework
# resources that API 29 lacks, and no library class needs a resource found only there.
find $t/aar/*/res -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
find $t/aar/*/res/values* -name '*.xml' -exec perl -0pi -e '
  s/<id name=/<item type="id" name=/g;
  s/<dimen name="([^"]*)">([^<]*%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
  s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g;
  s/<attr name="android:lStar"\/>//g;
' {} +
# Macros are inlined where they are used.
values=$(ls $t/aar/material-*/res/values/values.xml)
perl -0ne 'print "$1\t$2\n" while /<macro name="([^"]*)">([^<]*)<\/macro>/g' "$values" > $t/macros.tsv
perl -0pi -e 's/\s*<macro name="[^"]*">[^<]*<\/macro>//g' "$values"
grep -rl '@macro/' $t/aar/material-*/res | xargs perl -pi -e '
  BEGIN { open(M, "<", "'$t'/macros.tsv"); while (<M>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
  s/\@macro\/(\w+)/$m{$1}/g;
'
# Ids that a layout names with @id/ before the @+id/ that makes them are declared in values.
{
  echo '<resources>'
  grep -rhoE '@\+id/\w+' $t/aar/*/res | sort -u | sed 's#@+id/\(.*\)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > $t/ids/values/ids.xml

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${libres[@]}" -S $t/ids --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $t/generated-sources/r -F $t/resources.ap_
rm -f $t/generated-sources/r/{com/sellatro/app,androidx/recyclerview,androidx/browser}/R.java
# androidx.core reads the styleable index of android:lStar, which API 29 lacks: it gets core's own lStar.
perl -pi -e 's/^(\s*public static final int ColorStateListItem_)lStar = (\w+);/$&\n$1android_lStar = $2;/' \
  $t/generated-sources/r/androidx/core/R.java
