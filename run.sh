#!/usr/bin/env bash
set -eu
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
for a in target/aar/*.aar; do
    unzip -qo $a -d ${a%.aar}
    unzip -qo ${a%.aar}/classes.jar -d target/classes
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $(printf -- '-S %s ' target/aar/*/res) \
    --extra-packages $(grep -oh 'package="[^"]*' target/aar/*/res/../AndroidManifest.xml | cut -c10- | paste -sd:) \
    -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/res.apk
mvn test "$@"
