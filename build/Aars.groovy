// The Android side of the Maven build, run by gmavenplus in generate-sources:
// 1. puts each AAR dependency's classes.jar on the class path (Maven puts no AAR there);
// 2. lays out src/main/java less the files named in build/excluded-sources.txt (the first-commit
//    files still out of the build) and build/pending-sources.txt as the compile source root;
// 3. compiles src/main/res with the AARs' res/ by Debian's aapt into R classes and resources.ap_,
//    and writes the test_config.properties that Robolectric reads to find them.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile

File base = project.basedir
File out = new File(project.build.directory)
File aarRoot = new File(out, 'aars')

def unzip = { File zip, File dir ->
    dir.deleteDir()
    dir.mkdirs()
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            File f = new File(dir, e.name)
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { f.withOutputStream { o -> o << it } }
        }
    }
    dir.setLastModified(zip.lastModified())
}

// 1. AAR classes onto the class path, their res/ and packages kept for aapt
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def libRes = []
def libPackages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    if (!new File(dir, 'AndroidManifest.xml').file || dir.lastModified() != a.file.lastModified()) {
        unzip(a.file, dir)
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.file) {
        classes = new File(dir, 'no-classes')
        classes.mkdirs()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    File res = new File(dir, 'res')
    if (res.directory && res.list().length > 0) {
        // aapt (v1) reads ids only in their long form
        new File(res, 'values').listFiles()?.each { v ->
            String t = v.text
            String u = t.replaceAll(/<id name=/, '<item type="id" name=')
            if (u != t) v.text = u
        }
        libRes << res
        def manifest = new File(dir, 'AndroidManifest.xml').text
        libPackages << (manifest =~ /package="([^"]+)"/)[0][1]
    }
}

// 2. the sources still in the build
File src = new File(base, 'src/main/java')
File included = new File(out, 'included-src')
// build/pending-sources.txt: files written since, waiting for first-commit types still out
Set<String> excluded = ['excluded-sources.txt', 'pending-sources.txt'].collectMany { name ->
    File list = new File(base, "build/$name")
    list.file ? list.readLines().collect { it.trim() }.findAll { it && !it.startsWith('#') } : []
} as Set
included.deleteDir()
src.eachFileRecurse { File f ->
    if (!f.file) return
    String rel = src.toPath().relativize(f.toPath()).toString()
    if (excluded.contains(rel)) return
    File to = new File(included, rel)
    to.parentFile.mkdirs()
    Files.copy(f.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING)
}

// 3. resources
File gen = new File(out, 'generated-sources/r')
gen.deleteDir()
gen.mkdirs()
File apk = new File(out, 'resources.ap_')
def ownPackages = new File(base, 'build/r-packages.txt').readLines().collect { it.trim() }.findAll { it }
def extra = (ownPackages + libPackages).unique() - ['com.garsafen.chat']
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['framework.res'],
           '-J', gen.path, '-F', apk.path,
           '--extra-packages', extra.join(':'),
           '-S', new File(base, 'src/main/res').path]
libRes.each { cmd += ['-S', it.path] }
File assets = new File(base, 'src/main/assets')
if (assets.directory) cmd += ['-A', assets.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(System.out, err)
if (proc.waitFor() != 0) {
    throw new IllegalStateException("aapt failed:\n" + err)
}

project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)

File config = new File(out, 'android-test-config/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_merged_assets=${assets.path}
android_resource_apk=${apk.path}
android_custom_package=com.garsafen.chat
"""
