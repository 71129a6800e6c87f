// Rewrites AAR libraries that were built against the old Support Library (android.support.*) to AndroidX,
// as Android's Gradle build does with Jetifier (android.enableJetifier=true). Run by
// scripts/android-resources.sh with jetifier-processor on the class path: java Jetify.java IN.aar OUT.aar ...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> mappings = new HashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, true, false, null);
        processor.transform2(mappings, true, false);
    }
}
