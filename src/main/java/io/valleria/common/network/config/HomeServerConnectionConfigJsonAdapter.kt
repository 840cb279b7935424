/*
 * Reads and writes HomeServerConnectionConfig as a JSON object through Moshi, passing each of its
 * eleven properties to an adapter for its type. fromJson matches each key by its index, keeps
 * every value in a local, and records in a bit mask which properties that have defaults appeared.
 * If all of them did, it calls the primary constructor. Otherwise it calls the defaults-aware
 * constructor by reflection and caches it in a field shared across calls. toJson emits all eleven
 * keys in a fixed order, and homeServerUri is the only property that must be present.
 */
package io.valleria.common.network.config

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.valleria.common.network.ssl.Fingerprint
import java.lang.reflect.Constructor
import okhttp3.CipherSuite
import okhttp3.TlsVersion

/**
 * Resolves one adapter per property type from moshi at construction, so each parse or write reuses
 * them instead of looking them up again.
 */
class HomeServerConnectionConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HomeServerConnectionConfig>() {

    /**
     * The order of these keys fixes the index that selectName returns, and the cases in fromJson
     * match on it. Index 0 is homeServerUri and 10 is forceUsageTlsVersions, and each index is
     * also that property's mask bit, so inserting a name shifts every later case and bit.
     */
    private val options_: JsonReader.Options =
        JsonReader.Options.of("homeServerUri", "homeServerUriBase", "identityServerUri",
            "antiVirusServerUri", "allowedFingerprints", "shouldPin", "tlsVersions",
            "tlsCipherSuites", "shouldAcceptTlsExtensions", "allowHttpExtension",
            "forceUsageTlsVersions")

    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter<Uri>(Uri::class.java,
            emptySet(), "homeServerUri")

    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter<Uri?>(Uri::class.java,
            emptySet(), "identityServerUri")

    /**
     * MutableList::class.java and List::class.java both resolve to java.util.List, so this has the
     * same type shape as the other list adapters.
     */
    private val listOfFingerprintAdapter: JsonAdapter<List<Fingerprint>> =
            moshi.adapter<List<Fingerprint>>(Types.newParameterizedType(MutableList::class.java,
            Fingerprint::class.java), emptySet(), "allowedFingerprints")

    /**
     * A single Boolean adapter serves all four flags: shouldPin, shouldAcceptTlsExtensions,
     * allowHttpExtension and forceUsageTlsVersions.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "shouldPin")

    private val nullableListOfTlsVersionAdapter: JsonAdapter<List<TlsVersion>?> =
            moshi.adapter<List<TlsVersion>?>(Types.newParameterizedType(List::class.java,
            TlsVersion::class.java), emptySet(), "tlsVersions")

    private val nullableListOfCipherSuiteAdapter: JsonAdapter<List<CipherSuite>?> =
            moshi.adapter<List<CipherSuite>?>(Types.newParameterizedType(List::class.java,
            CipherSuite::class.java), emptySet(), "tlsCipherSuites")

    /**
     * Filled on the first fromJson call that needs defaults and reused afterwards. It is volatile
     * so a reference written by one thread is seen by others, while two racing first calls may
     * each look the constructor up.
     */
    @Volatile
    private var constructorRef: Constructor<HomeServerConnectionConfig>? = null

    override fun fromJson(reader: JsonReader): HomeServerConnectionConfig {
        var homeServerUri: Uri? = null
        var homeServerUriBase: Uri? = null
        var identityServerUri: Uri? = null
        var antiVirusServerUri: Uri? = null
        var allowedFingerprints: List<Fingerprint>? = null
        // The Booleans start as false rather than null so that a non-null value can still be
        // passed to the primitive parameters of the reflective constructor when a key is absent.
        // The constructor then uses the declared default, because the mask bit stays set.
        var shouldPin: Boolean? = false
        var tlsVersions: List<TlsVersion>? = null
        var tlsCipherSuites: List<CipherSuite>? = null
        var shouldAcceptTlsExtensions: Boolean? = false
        var allowHttpExtension: Boolean? = false
        var forceUsageTlsVersions: Boolean? = false
        // All 32 bits start set, and reading a property with a default clears bit n, where n is
        // its index in options_, so a set bit means that value was absent. Bit 0 is never cleared
        // because homeServerUri has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options_)) {
                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields in the JSON do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected here with unexpectedNull, while an absent key
                    // is caught after the loop with missingProperty. A repeated key just
                    // overwrites the earlier value.
                    homeServerUri = uriAdapter.fromJson(reader)
                    if (homeServerUri == null) {
                        throw Util.unexpectedNull("homeServerUri", "homeServerUri", reader)
                    }
                }
                1 -> {
                    homeServerUriBase = uriAdapter.fromJson(reader)
                    if (homeServerUriBase == null) {
                        throw Util.unexpectedNull("homeServerUriBase", "homeServerUriBase", reader)
                    }

                    // 0xfffffffd is all ones except the value 2, so this clears bit 1 and marks
                    // homeServerUriBase as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Nullable properties clear their bit even for an explicit JSON null, so a
                    // null overrides the default instead of falling back to it.
                    identityServerUri = nullableUriAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    antiVirusServerUri = nullableUriAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    allowedFingerprints = listOfFingerprintAdapter.fromJson(reader)
                    if (allowedFingerprints == null) {
                        throw Util.unexpectedNull("allowedFingerprints", "allowedFingerprints",
                                reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    shouldPin = booleanAdapter.fromJson(reader)
                    if (shouldPin == null) {
                        throw Util.unexpectedNull("shouldPin", "shouldPin", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    tlsVersions = nullableListOfTlsVersionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    tlsCipherSuites = nullableListOfCipherSuiteAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    shouldAcceptTlsExtensions = booleanAdapter.fromJson(reader)
                    if (shouldAcceptTlsExtensions == null) {
                        throw Util.unexpectedNull("shouldAcceptTlsExtensions",
                                "shouldAcceptTlsExtensions", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    allowHttpExtension = booleanAdapter.fromJson(reader)
                    if (allowHttpExtension == null) {
                        throw Util.unexpectedNull("allowHttpExtension", "allowHttpExtension",
                                reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    forceUsageTlsVersions = booleanAdapter.fromJson(reader)
                    if (forceUsageTlsVersions == null) {
                        throw Util.unexpectedNull("forceUsageTlsVersions", "forceUsageTlsVersions",
                                reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff801 is the mask with bits 1 through 10 all cleared. For example, JSON with only
        // homeServerUri and shouldPin gives -1 and 0xffffffdf, which is 0xffffffdf. That differs,
        // so the reflective branch runs and the nine absent properties take their defaults.
        if (mask0 == 0xfffff801.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (homeServerUri == null) {
                throw Util.missingProperty("homeServerUri", "homeServerUri", reader)
            }
            // Each !! holds here because every cleared bit came from a branch that already
            // rejected null.
            return HomeServerConnectionConfig(
                    homeServerUri = homeServerUri,
                    homeServerUriBase = homeServerUriBase!!,
                    identityServerUri = identityServerUri,
                    antiVirusServerUri = antiVirusServerUri,
                    allowedFingerprints = allowedFingerprints!!,
                    shouldPin = shouldPin!!,
                    tlsVersions = tlsVersions,
                    tlsCipherSuites = tlsCipherSuites,
                    shouldAcceptTlsExtensions = shouldAcceptTlsExtensions!!,
                    allowHttpExtension = allowHttpExtension!!,
                    forceUsageTlsVersions = forceUsageTlsVersions!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var constructor = this.constructorRef
            if (constructor == null) {
                // The parameter types mirror the eleven properties in declaration order, followed
                // by an Int for the mask and the marker type. If the class's constructor changes,
                // this list must change too, or getDeclaredConstructor throws
                // NoSuchMethodException.
                constructor = HomeServerConnectionConfig::class.java.getDeclaredConstructor(
                        Uri::class.java,
                        Uri::class.java,
                        Uri::class.java,
                        Uri::class.java,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            }
            // This check runs before the constructor is invoked, so a missing homeServerUri fails
            // with missingProperty and not inside the constructor.
            if (homeServerUri == null) {
                throw Util.missingProperty("homeServerUri", "homeServerUri", reader)
            }
            // The trailing null fills the marker parameter. The values passed for absent
            // properties are ignored, because their mask bits are set.
            return constructor.newInstance(homeServerUri, homeServerUriBase, identityServerUri,
                    antiVirusServerUri, allowedFingerprints, shouldPin, tlsVersions,
                    tlsCipherSuites, shouldAcceptTlsExtensions, allowHttpExtension,
                    forceUsageTlsVersions, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeServerConnectionConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written in options_ order, including the four nullable ones; how
        // their null values appear is left to the writer.
        writer.beginObject()
        writer.name("homeServerUri")
        uriAdapter.toJson(writer, value_.homeServerUri)
        writer.name("homeServerUriBase")
        uriAdapter.toJson(writer, value_.homeServerUriBase)
        writer.name("identityServerUri")
        nullableUriAdapter.toJson(writer, value_.identityServerUri)
        writer.name("antiVirusServerUri")
        nullableUriAdapter.toJson(writer, value_.antiVirusServerUri)
        writer.name("allowedFingerprints")
        listOfFingerprintAdapter.toJson(writer, value_.allowedFingerprints)
        writer.name("shouldPin")
        booleanAdapter.toJson(writer, value_.shouldPin)
        writer.name("tlsVersions")
        nullableListOfTlsVersionAdapter.toJson(writer, value_.tlsVersions)
        writer.name("tlsCipherSuites")
        nullableListOfCipherSuiteAdapter.toJson(writer, value_.tlsCipherSuites)
        writer.name("shouldAcceptTlsExtensions")
        booleanAdapter.toJson(writer, value_.shouldAcceptTlsExtensions)
        writer.name("allowHttpExtension")
        booleanAdapter.toJson(writer, value_.allowHttpExtension)
        writer.name("forceUsageTlsVersions")
        booleanAdapter.toJson(writer, value_.forceUsageTlsVersions)
        writer.endObject()
    }

    override fun toString(): String {
        // Builds a fixed label naming the adapted type, and 48 is only the builder's starting
        // capacity.
        return (StringBuilder(48)).append("GeneratedJsonAdapter(").append("HomeServerConnectionConfig").append(')').toString()
    }
}
