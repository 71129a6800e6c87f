#!/usr/bin/env bash
# Starts the app as its user does, under Robolectric (its host here): the shop's stand-in on a free
# port, then MainActivity, or the activity and extras given the way `am start` takes them, e.g.
#   bash scripts/start.sh .buyer.detail.CommodityDetailActivity --es goodsId 3610 --es ownSale 0 --es storeId 88
# It prints the texts the screen shows and writes its picture to target/start.png (src/test/java/com/prirebex/qdz/start/Start.java).
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/test.sh -q -DskipTests dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start.classpath
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -cp "target/test-classes:target/classes:$(cat target/start.classpath)" \
    com.prirebex.qdz.start.Start "$@"
