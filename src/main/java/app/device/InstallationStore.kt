package app.device

import android.content.Context
import java.io.File
import java.util.UUID

/**
 * The installation id: a random UUID kept in the file INSTALLATION among the app's files, created
 * on first use. Callers read and write it while holding this object's lock.
 */
object InstallationStore {
    @JvmField
    val instance: InstallationStore = this

    @JvmField
    var installationId: String? = null

    /** Writes a new id into the file unless the file already exists. */
    @JvmStatic
    fun writeInstallationFile(file: File) {
        if (!file.exists()) {
            file.writeBytes(UUID.randomUUID().toString().toByteArray(Charsets.UTF_8))
        }
    }

    @Synchronized
    fun getInstallationId(context: Context): String {
        installationId?.let { return it }
        val file = File(context.filesDir, "INSTALLATION")
        writeInstallationFile(file)
        return String(file.readBytes(), Charsets.UTF_8).also { installationId = it }
    }
}
