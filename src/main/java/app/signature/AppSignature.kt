/*
 * Builds a fingerprint string of the app's own signing certificates by reading them through
 * PackageManager and hashing each in turn. If the package lookup or the SHA-1 algorithm fails, the
 * result is an empty string.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignature {
    // Base64 SHA-1 digests of the signing certificates, joined by ':'
    @JvmStatic
    public fun getSignatureHash(ctx: Context): String {
        try {
            val pm = ctx.getPackageManager();
            val packageName = ctx.getPackageName();
            val flags = PackageManager.GET_SIGNATURES;
            val pInfo = pm.getPackageInfo(packageName, flags);
            val signatures = pInfo.signatures;
            val hashes = StringBuilder();
            val digest = MessageDigest.getInstance("SHA1");
            for (one in signatures) {
                digest.update(one.toByteArray());
                // digest() also resets the MessageDigest, so each certificate's hash does not
                // include the bytes of earlier ones.
                hashes.append(Base64.encodeToString(
                    digest.digest(),
                    Base64.NO_WRAP));
                hashes.append(":");
            }
            if (hashes.length > 0) {
                // Drops the trailing ':'; with two certificates "A:B:" becomes "A:B", and with
                // none the builder stays empty.
                hashes.setLength(hashes.length - 1);
            }
            return hashes.toString();
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        // Reached only after one of the caught exceptions.
        return "";
    }
}
