// Build step run by gmavenplus in generate-sources: does what the Android Gradle plugin would.
//  1. unpacks each AAR dependency and points the artifact at its classes.jar, so that the compilers and
//     Surefire see its classes;
//  2. copies src/main/java into target/prepared/java, less the files listed in build/excluded.txt;
//  3. merges the libraries' manifests with src/main/AndroidManifest.xml into target/prepared/AndroidManifest.xml;
//  4. copies src/main/res with its navigation graphs as xml resources, rewrites the AAR values that Debian's aapt (API 29) refuses, runs aapt over src/main/res and the
//     libraries' res into the resource apk that Robolectric reads, and writes cash.p.terminal.R and
//     one R class per library package and per module R that the sources import, with the ids that aapt gave;
//  5. adds the generated R classes and stubs/ to the compile source roots.
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import java.util.zip.ZipFile

def base = project.basedir
def prepared = new File(project.properties['prepared.dir'])
def appPackage = 'cash.p.terminal'

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dest, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> z.getInputStream(e).withCloseable { os << it } }
        }
    }
}
def parseXml = { File f ->
    def factory = DocumentBuilderFactory.newInstance()
    factory.namespaceAware = true
    factory.newDocumentBuilder().parse(f)
}
def writeXml = { doc, File f ->
    f.parentFile.mkdirs()
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(f))
}
def ANDROID = 'http://schemas.android.com/apk/res/android'
def nodes = { list -> (0..<list.length).collect { list.item(it) } }

// 1. AARs
def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(project.build.directory, "aars/${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) unzip(a.file, dir)
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    a.file = classes
    a.artifactHandler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('aar').tap { addedToClasspath = true }
    libs << dir
}

// 2. sources less the out-list
def excluded = new File(base, 'build/excluded.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def srcRoot = new File(base, 'src/main/java')
def javaOut = new File(prepared, 'java')
def kept = [] as Set
srcRoot.eachFileRecurse { f ->
    if (f.directory) return
    def rel = base.toPath().relativize(f.toPath()).toString()
    if (rel in excluded) return
    def to = new File(javaOut, srcRoot.toPath().relativize(f.toPath()).toString())
    kept << to.canonicalPath
    if (!to.exists() || to.lastModified() != f.lastModified()) {
        to.parentFile.mkdirs()
        to.bytes = f.bytes
        to.lastModified = f.lastModified()
    }
}
if (javaOut.exists()) javaOut.eachFileRecurse { f -> if (f.file && !(f.canonicalPath in kept)) f.delete() }

// 3. manifest
def manifest = parseXml(new File(base, 'src/main/AndroidManifest.xml'))
def appRoot = manifest.documentElement
def application = appRoot.getElementsByTagName('application').item(0)
def named = { node -> node.nodeType == 1 ? node.getAttributeNS(ANDROID, 'name') : null }
libs.each { dir ->
    def lib = parseXml(new File(dir, 'AndroidManifest.xml')).documentElement
    nodes(lib.childNodes).each { n ->
        if (n.nodeName == 'uses-permission' && !nodes(appRoot.childNodes).any { named(it) == named(n) && it.nodeName == n.nodeName })
            appRoot.insertBefore(manifest.importNode(n, true), application)
        if (n.nodeName != 'application') return
        nodes(n.childNodes).findAll { it.nodeType == 1 }.each { c ->
            def same = nodes(application.childNodes).find { it.nodeName == c.nodeName && named(it) == named(c) }
            if (same == null) { application.appendChild(manifest.importNode(c, true)); return }
            nodes(c.childNodes).findAll { it.nodeType == 1 }.each { m ->
                if (!nodes(same.childNodes).any { named(it) == named(m) }) same.appendChild(manifest.importNode(m, true))
            }
        }
    }
}
def mergedManifest = new File(prepared, 'AndroidManifest.xml')
writeXml(manifest, mergedManifest)
mergedManifest.text = mergedManifest.text.replace('${applicationId}', appPackage)

// 4. resources
def fixValues = { File f ->
    def doc = parseXml(f)
    nodes(doc.getElementsByTagName('id')).each { id ->
        def item = doc.createElement('item')
        item.setAttribute('type', 'id')
        item.setAttribute('name', id.getAttribute('name'))
        id.parentNode.replaceChild(item, id)
    }
    nodes(doc.getElementsByTagName('declare-styleable')).each { styleable ->
        def seen = [] as Set
        nodes(styleable.childNodes).findAll { it.nodeName == 'attr' }.each { attr ->
            def name = attr.getAttribute('name')
            if (!seen.add(name) || name == 'android:lStar') attr.parentNode.removeChild(attr)
            else if (name.startsWith('android:')) attr.removeAttribute('format')
        }
    }
    nodes(doc.getElementsByTagName('item')).findAll { it.getAttribute('name') == 'android:lStar' }
            .each { it.parentNode.removeChild(it) }
    writeXml(doc, f)
}
// This aapt has no navigation type: the app's graphs go in as xml resources.
def appRes = new File(prepared, 'res')
appRes.deleteDir()
new File(base, 'src/main/res').eachFileRecurse { f ->
    if (f.directory) return
    def rel = base.toPath().resolve('src/main/res').relativize(f.toPath()).toString()
    def to = new File(appRes, rel.replaceFirst(/^navigation/, 'xml'))
    to.parentFile.mkdirs()
    to.bytes = f.name.endsWith('.xml') ? f.text.replace('@navigation/', '@xml/').getBytes('UTF-8') : f.bytes
}
def resDirs = [appRes]
libs.each { dir ->
    def res = new File(dir, 'res')
    if (!res.exists()) return
    def fixed = new File(dir, 'res-aapt')
    if (!fixed.exists()) {
        fixed.mkdirs()
        res.eachFileRecurse { f ->
            if (f.directory) return
            def to = new File(fixed, res.toPath().relativize(f.toPath()).toString())
            to.parentFile.mkdirs()
            to.bytes = f.bytes
            if (to.name.endsWith('.xml')) {
                if (to.parentFile.name.startsWith('values')) fixValues(to)
                else to.text = to.text.replaceAll(/\s*android:lStar="[^"]*"/, '')
            }
        }
    }
    if (fixed.list()) resDirs << fixed
}
def rDir = new File(prepared, 'r')
rDir.deleteDir()
rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', mergedManifest.path, '-I', project.properties['framework.res'],
           '-F', new File(prepared, 'resources.ap_').path, '-J', rDir.path,
           '--output-text-symbols', prepared.path]
resDirs.each { cmd += ['-S', it.path] }
// the app's assets (release notes, markdown documents) go into the same package
def assetsDir = new File(base, 'src/main/assets')
if (assetsDir.exists()) cmd += ['-A', assetsDir.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")

def symbols = [:]
new File(prepared, 'R.txt').eachLine { line ->
    def m = line =~ /^(\S+) (\S+) (\S+) (.*)$/
    if (m) symbols["${m[0][2]} ${m[0][3]}"] = [javaType: m[0][1], value: m[0][4]]
}
def libraryR = [:].withDefault { [] as LinkedHashSet }
libs.each { dir ->
    def txt = new File(dir, 'R.txt')
    if (!txt.exists()) return
    def pkg = parseXml(new File(dir, 'AndroidManifest.xml')).documentElement.getAttribute('package')
    txt.eachLine { line ->
        def m = line =~ /^\S+ (\S+) (\S+) /
        if (m && symbols["${m[0][1]} ${m[0][2]}"]) libraryR[pkg] << "${m[0][1]} ${m[0][2]}"
    }
}
// The app's module R classes (e.g. cash.p.terminal.featureStacking.R), which a module build would
// generate: for each such R that the built sources import and none holds, the resources they read
// through it, with the ids that aapt gave.
def moduleR = [:].withDefault { [] as LinkedHashSet }
javaOut.eachFileRecurse { f ->
    if (!f.file) return
    def text = f.text
    (text =~ /(?m)^import ([\w.]+)\.R$/).each { m ->
        def pkg = m[1]
        if (pkg == appPackage || libraryR.containsKey(pkg) || new File(javaOut, pkg.replace('.', '/') + '/R.java').exists()) return
        (text =~ /\bR\.(\w+)\.(\w+)/).each { r -> if (symbols["${r[1]} ${r[2]}"]) moduleR[pkg] << "${r[1]} ${r[2]}" }
    }
    // and those named in full (cash.p.terminal.resources.R.drawable.ic_sync_error)
    (text =~ /\b([a-z]\w*(?:\.[a-z]\w*)+)\.R\.(\w+)\.(\w+)/).each { m ->
        def pkg = m[1]
        if (pkg == appPackage || libraryR.containsKey(pkg) || new File(javaOut, pkg.replace('.', '/') + '/R.java').exists()) return
        if (symbols["${m[2]} ${m[3]}"]) moduleR[pkg] << "${m[2]} ${m[3]}"
    }
}
moduleR.each { pkg, keys -> libraryR[pkg] = keys }
libraryR.each { pkg, keys ->
    if (pkg == appPackage) return
    def out = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    keys.groupBy { it.split(' ')[0] }.each { type, names ->
        out << "  public static final class $type {\n"
        names.each { key ->
            def s = symbols[key]
            out << "    public static final ${s.javaType} ${key.split(' ')[1]} = ${s.value};\n"
        }
        out << "  }\n"
    }
    out << "}\n"
    def f = new File(rDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = out.toString()
}
project.addCompileSourceRoot(rDir.path)
// stand-ins for outside code, servers and devices (see README)
if (new File(base, 'stubs').exists()) project.addCompileSourceRoot(new File(base, 'stubs').path)
