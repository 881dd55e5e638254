/*
 * Bundles many unrelated single-method callbacks into one class, so one adapter object can be
 * passed wherever any of them is expected. No method calls another, and only parse reads kind,
 * which is fixed at construction and picks between parse's two branches. The methods wrap a
 * failure as a lock timeout, turn a serialized AES-GCM-SIV key into a key object, read JSON, build
 * an AES-CMAC primitive, report the target SDK, add two Integers, move a view during an animation,
 * parse with a token parser and log a failed settings fetch.
 */
package coil;

import actions.ActionHandler;

import aead.AesGcmSivKey;
import aead.AesGcmSivParameters;
import aead.VariantConverter;

import serialization.Arithmetic;
import serialization.KeyFormat;
import serialization.ParserFactory;
import serialization.PlatformInfo;
import serialization.PrimitiveFactory;
import serialization.ProtoSerialization;
import serialization.SerializedKey;

import errorcodes.ErrorCodes;
import errors.ErrorCode;

import ast.NodeList;
import ast.ParsedTree;
import ast.Type_BodyParser;

import body.Element;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.JsonReader;
import android.view.View;

import com.github.javaparser.GeneratedJavaParser;
import com.github.javaparser.ParseException;
import com.github.javaparser.ParseStart;
import com.github.javaparser.ast.Node;
import com.github.javaparser.m_2;
import com.github.javaparser.x_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import functions.Functions;
import json.JsonParser;
import jsonvalues.JsonValues;
import keys.Key;
import keys.KeyAccess;
import locks.LockTimeoutException;
import logging.Log;
import mackeys.AesCmacKey;
import macs.AesCmac;
import member.MemberValueNode;
import proto.KeyProto;
import secret.SecretBytes;
import start.StartResult;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class ParserAdapter
        implements ImageLoaderCompanion.DefaultsHolder, ParseStart, ErrorCodes.Mapper,
        JsonParser.Adapter, PrimitiveFactory.Creator, PlatformInfo.TargetSdkProvider,
        Arithmetic.Summer, ParserFactory.AnimatorUpdater, Functions.Function, OnFailureListener,
        JsonValues.Parser, ActionHandler.Listener {
    /**
     * Set once in the constructor and read only by parse; DefaultsHolder.DEFAULT is built with 0,
     * which takes parse's default branch.
     */
    public final int kind;
    public ParserAdapter(int kind){
        this.kind =kind;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a Throwable, or the cast throws ClassCastException. The method
        // never returns normally: every call ends by throwing a LockTimeoutException that carries
        // the argument as its cause, so callers see a timeout rather than the original error.
        Throwable cause = (Throwable) obj;
        ErrorCode errorCodes = ErrorCodes.ALREADY_CLOSED;
        throw new LockTimeoutException("Timed out while trying to acquire the lock.", cause);
    }

    @Override
    public final Key parseParameters(ProtoSerialization protoSerialization, KeyAccess keyAccess)
            throws GeneralSecurityException {
        // The argument must be a SerializedKey. Checks run in a fixed order (type URL, proto
        // parse, version, key length, variant), and the first one that fails ends the call.
        SerializedKey serializedKey = (SerializedKey) protoSerialization;
        KeyFormat keyFormat = VariantConverter.KEY_FORMAT;
        // A mismatched type URL raises IllegalArgumentException, which is unchecked, unlike the
        // other throws in this method, which all raise GeneralSecurityException or its subclass
        // InvalidAlgorithmParameterException.
        if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
        }
        try {
            // Only a proto parse error is caught below, and it is rethrown as a
            // GeneralSecurityException without the original exception as its cause.
            KeyProto keyProto = KeyProto.parseFrom(
                    ExtensionRegistryLite.a(), serializedKey.value);
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            AesGcmSivParameters.AesGcmSivParametersBuilder aesGcmSivParametersBuilder = new AesGcmSivParameters.AesGcmSivParametersBuilder(null);
            int size = keyProto.getKeyValue().size();
            // Length is counted in bytes of the proto's key value. For example, a 24-byte value
            // throws InvalidAlgorithmParameterException with "Invalid key size 24; ...". The catch
            // below does not handle it, because that catch takes only
            // InvalidProtocolBufferException.
            if (!(size == 16 || size == 32)) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
            }
            aesGcmSivParametersBuilder.keySize = size;
            // The variant comes from the serialized key's output prefix, not from the proto. If
            // VariantConverter.toVariant yields null, the else branch below throws "Variant is not
            // set".
            aesGcmSivParametersBuilder.variant = VariantConverter.toVariant(serializedKey.outputPrefix);
            Integer num = aesGcmSivParametersBuilder.keySize;
            if (num == null) {
                throw new GeneralSecurityException("Key size is not set");
            } else if (aesGcmSivParametersBuilder.variant != null) {
                // The parameters carry only size and variant; the key bytes and ID requirement are
                // attached to the key builder after this.
                AesGcmSivParameters aesGcmSivParameters = new AesGcmSivParameters(num, aesGcmSivParametersBuilder.variant, null);
                AesGcmSivKey.AesGcmSivKeyBuilder aesGcmSivKeyBuilder = new AesGcmSivKey.AesGcmSivKeyBuilder(null);
                aesGcmSivKeyBuilder.parameters = aesGcmSivParameters;
                byte[] keyBytes = keyProto.getKeyValue().t();
                // requireAccess is called on keyAccess before the bytes go to
                // SecretBytes.copyFrom, which receives the same keyAccess.
                KeyAccess.requireAccess(keyAccess);
                aesGcmSivKeyBuilder.keyBytes = SecretBytes.copyFrom(keyBytes, keyAccess);
                // The ID requirement comes straight from the serialized key, and build() runs
                // last, once parameters, bytes and ID requirement are all set.
                aesGcmSivKeyBuilder.idRequirement = serializedKey.idRequirement;
                return aesGcmSivKeyBuilder.build();
            } else {
                throw new GeneralSecurityException("Variant is not set");
            }
        } catch (InvalidProtocolBufferException unused) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
    }

    @Override
    public final Object parseJson(JsonReader jsonReader)
            throws IOException {
        // Hands all reading to JsonValues.read; any IOException from the reader reaches the
        // caller.
        return JsonValues.read(jsonReader);
    }

    @Override
    public final Object createPrimitive(Key key)
            throws GeneralSecurityException {
        // The key must be an AesCmacKey; any other Key type fails the cast with ClassCastException
        // before AesCmac is built.
        return new AesCmac((AesCmacKey) key);
    }

    @Override
    public final String getTargetSdk(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A null ApplicationInfo gives an empty string; otherwise the int targetSdkVersion is
        // returned as the text String.valueOf produces.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Object sum(Object obj, Object obj2) {
        // Both arguments must be non-null Integers, because they are cast and unboxed. Integer.sum
        // wraps on overflow, so 2 plus 3 gives 5, while Integer.MAX_VALUE plus 1 gives
        // Integer.MIN_VALUE.
        return Integer.valueOf(Integer.sum(((Integer) obj).intValue(), ((Integer) obj2).intValue()));
    }

    @Override
    public final void updateTranslationX(ValueAnimator valueAnimator, View view) {
            // The animator's current value must be a Float, or the cast fails. Each call copies
            // that value straight into the view's horizontal translation, so the view sits exactly
            // at the animated offset.
            view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    // Kind 1 reads a sequence of units; every other kind reads a single start node.
    @Override
    public final Object parse(GeneratedJavaParser tokenParser)
            throws ParseException {
        switch (this.kind) {
            default:
                // The value from v() is held while C2(0) runs and is returned only afterwards, so
                // C2(0) always follows a successful v(); an exception from either call propagates.
                StartResult startResult = tokenParser.v();
                tokenParser.C2(0);
                return startResult;
            case 1:
                // choicePoints is the parser's own array m, not a copy, so the slot writes below
                // land in the parser. Indices 0 through 6 are each written at exactly one place
                // below, always with tokenParser.l.
                int[] choicePoints = tokenParser.m;
                // declarations gathers finished units and is what both the normal return and the
                // error result wrap; headerNodes and elements belong to the unit currently being
                // built.
                NodeList declarations = new NodeList<>();
                NodeList headerNodes = new NodeList<>();
                NodeList elements = new NodeList<>();
                // Assigned only in the catch block, because every normal exit is the return inside
                // the member loop.
                Node errorResult;
                try {
                    // The outer loop repeats once per lookahead: each time F2(106) throws
                    // LookaheadSuccess or returns false, control leaves the scan block, C2(106) is
                    // called and the loop starts over. Only a true result moves on to the unit
                    // loops, and those leave only by return or by exception, never back here.
                    while (true) {
                        // j is set to 2 for this lookahead but to Integer.MAX_VALUE for both V1
                        // lookaheads below, and before each of the three lookaheads i and h both
                        // take f's value.
                        tokenParser.j = 2;
                        tokenParser.i = tokenParser.h = tokenParser.f;
                        // A LookaheadSuccess means the scanned token matched.
                        scan:
                        {
                            boolean scanFailed;
                            try {
                                scanFailed = tokenParser.F2(106);
                            } catch (GeneratedJavaParser.LookaheadSuccess ignored) {
                                break scan;
                            } finally {
                                // E2 runs in a finally, so it is called with (0, 2) whether F2
                                // returns true, returns false or throws; both V1 lookaheads do the
                                // same with first arguments 1 and 2.
                                tokenParser.E2(0, 2);
                            }
                            if (scanFailed) {
                                // Each token of kind 36 here is passed to c0() and the result is
                                // appended to headerNodes; the first token of another kind ends
                                // the run. The same pattern repeats after the header and after
                                // each finished unit. A g value of -1 is replaced by D2()'s return
                                // before the compare.
                                while (true) {
                                    int next = tokenParser.g;
                                    if (next == -1) {
                                        next = tokenParser.D2();
                                    }
                                    if (next != 36) {
                                        choicePoints[0] = tokenParser.l;
                                        tokenParser.j = Integer.MAX_VALUE;
                                        tokenParser.i = tokenParser.h = tokenParser.f;
                                        Type_BodyParser type_BodyParser;
                                        // type_BodyParser ends as null only when V1() returns
                                        // true; if V1 throws LookaheadSuccess or returns false,
                                        // m0() supplies it.
                                        header:
                                        {
                                            headerScan:
                                            {
                                                boolean headerScanFailed;
                                                try {
                                                    headerScanFailed = tokenParser.V1();
                                                } catch (GeneratedJavaParser.LookaheadSuccess ignored) {
                                                    break headerScan;
                                                } finally {
                                                    tokenParser.E2(1, Integer.MAX_VALUE);
                                                }
                                                if (headerScanFailed) {
                                                    type_BodyParser = null;
                                                    break header;
                                                }
                                            }
                                            type_BodyParser = tokenParser.m0();
                                        }
                                        while (true) {
                                            int afterHeader = tokenParser.g;
                                            if (afterHeader == -1) {
                                                afterHeader = tokenParser.D2();
                                            }
                                            if (afterHeader != 36) {
                                                choicePoints[1] = tokenParser.l;
                                                MemberValueNode memberValueNode = null;
                                                members:
                                                while (true) {
                                                    int memberToken = tokenParser.g;
                                                    if (memberToken == -1) {
                                                        memberToken = tokenParser.D2();
                                                    }
                                                    switch (memberToken) {
                                                        case 11:
                                                        case 19:
                                                        case 22:
                                                        case 26:
                                                        case 29:
                                                        case 39:
                                                        case 41:
                                                        case 43:
                                                        case 45:
                                                        case 47:
                                                        case 48:
                                                        case 49:
                                                        case 50:
                                                        case 52:
                                                        case 54:
                                                        case 55:
                                                        case 58:
                                                        case 62:
                                                        case 66:
                                                        case 72:
                                                        case 75:
                                                        case 78:
                                                        case 106:
                                                        case 110:
                                                            // When V1 returns true, the token switch below adds
                                                            // to the current unit; when it throws
                                                            // LookaheadSuccess or returns false, control skips
                                                            // to the add that closes the unit.
                                                            tokenParser.j = Integer.MAX_VALUE;
                                                            tokenParser.i = tokenParser.h = tokenParser.f;
                                                            unitScan:
                                                            {
                                                                boolean unitScanFailed;
                                                                try {
                                                                    unitScanFailed = tokenParser.V1();
                                                                } catch (GeneratedJavaParser.LookaheadSuccess ignored) {
                                                                    break unitScan;
                                                                } finally {
                                                                    tokenParser.E2(2, Integer.MAX_VALUE);
                                                                }
                                                                if (unitScanFailed) {
                                                                    int declToken = tokenParser.g;
                                                                    if (declToken == -1) {
                                                                        declToken = tokenParser.D2();
                                                                    }
                                                                    // This list matches the one above except that it
                                                                    // lacks 45, so a declToken of 45 falls to the
                                                                    // default branch and throws.
                                                                    switch (declToken) {
                                                                        case 11:
                                                                        case 19:
                                                                        case 22:
                                                                        case 26:
                                                                        case 29:
                                                                        case 39:
                                                                        case 41:
                                                                        case 43:
                                                                        case 47:
                                                                        case 48:
                                                                        case 49:
                                                                        case 50:
                                                                        case 52:
                                                                        case 54:
                                                                        case 55:
                                                                        case 58:
                                                                        case 62:
                                                                        case 66:
                                                                        case 72:
                                                                        case 75:
                                                                        case 78:
                                                                        case 106:
                                                                        case 110:
                                                                            // i0() is called for every accepted declToken, and
                                                                            // the token after it picks which method receives its
                                                                            // result.
                                                                            x_2 declarationPrefix = tokenParser.i0();
                                                                            int declKind = tokenParser.g;
                                                                            if (declKind == -1) {
                                                                                declKind = tokenParser.D2();
                                                                            }
                                                                            Element element;
                                                                            // Dispatch on declKind works like this. 19 and 39
                                                                            // both go to K, 26 to R, 50 to v0 and 110 to x, and
                                                                            // each of these gives an Element appended to
                                                                            // elements. 72 and 75 go to j0, whose result
                                                                            // replaces memberValueNode instead. 106 only calls
                                                                            // C2(106). Any other kind records slot 4, calls
                                                                            // C2(-1) and throws. For example, declKind 26 calls
                                                                            // R(declarationPrefix) and the member loop resumes.
                                                                            if (declKind != 19) {
                                                                                if (declKind == 26) {
                                                                                    element = tokenParser.R(declarationPrefix);
                                                                                } else if (declKind != 39) {
                                                                                    if (declKind != 50) {
                                                                                        if (declKind == 72 || declKind == 75) {
                                                                                            // A second 72 or 75 in the same unit overwrites the
                                                                                            // earlier memberValueNode, so the unit keeps only
                                                                                            // the last one.
                                                                                            memberValueNode = tokenParser.j0(declarationPrefix);
                                                                                            continue;
                                                                                        }
                                                                                        if (declKind == 106) {
                                                                                            tokenParser.C2(106);
                                                                                            continue;
                                                                                        }
                                                                                        if (declKind != 110) {
                                                                                            choicePoints[4] = tokenParser.l;
                                                                                            tokenParser.C2(-1);
                                                                                            throw new ParseException();
                                                                                        }
                                                                                        element = tokenParser.x(declarationPrefix);
                                                                                    } else {
                                                                                        element = tokenParser.v0(declarationPrefix);
                                                                                    }
                                                                                } else {
                                                                                    element = tokenParser.K(declarationPrefix);
                                                                                }
                                                                            } else {
                                                                                element = tokenParser.K(declarationPrefix);
                                                                            }
                                                                            elements = m_2.a(elements, element);
                                                                            continue;
                                                                        default:
                                                                            choicePoints[5] = tokenParser.l;
                                                                            // Both error paths here record their slot and call
                                                                            // C2(-1) before throwing, so that call has already
                                                                            // run when the catch at the end takes over.
                                                                            tokenParser.C2(-1);
                                                                            throw new ParseException();
                                                                    }
                                                                }
                                                            }
                                                            // The unit gets a position from i(d.d, f.b) plus the
                                                            // header parser, header nodes, elements and
                                                            // memberValueNode gathered so far; elements is empty
                                                            // if no declaration was added.
                                                            declarations.add(new com.github.javaparser.ast.a_2(tokenParser.i(tokenParser.d.d,
                                                                    tokenParser.f.b), type_BodyParser, headerNodes, elements, memberValueNode));
                                                            // elements and headerNodes restart empty for the next unit.
                                                            elements = new NodeList<>();
                                                            headerNodes = new NodeList<>();
                                                            // After a unit closes, the next header comes from
                                                            // m0() directly, without the V1 check used for the
                                                            // first unit, so type_BodyParser is not set to null
                                                            // here.
                                                            type_BodyParser = tokenParser.m0();
                                                            while (true) {
                                                                int headerToken = tokenParser.g;
                                                                if (headerToken == -1) {
                                                                    headerToken = tokenParser.D2();
                                                                }
                                                                if (headerToken != 36) {
                                                                    choicePoints[3] = tokenParser.l;
                                                                    // Cleared so that a 72 or 75 value from the finished
                                                                    // unit does not carry over into the next one.
                                                                    memberValueNode = null;
                                                                    continue members;
                                                                }
                                                                headerNodes = m_2.a(headerNodes, tokenParser.c0());
                                                            }
                                                        // Any token kind outside the list ends parsing. The
                                                        // unit in progress is added even if it has no
                                                        // elements, so a successful result holds at least
                                                        // one unit.
                                                        default:
                                                            choicePoints[2] = tokenParser.l;
                                                            declarations.add(new com.github.javaparser.ast.a_2(tokenParser.i(tokenParser.d.d,
                                                                    tokenParser.f.b), type_BodyParser, headerNodes, elements, memberValueNode));
                                                            int endToken = tokenParser.g;
                                                            if (endToken == -1) {
                                                                endToken = tokenParser.D2();
                                                            }
                                                            // Only kinds 0 and 150 may follow the last unit, and
                                                            // C2 is called with that same kind. For example,
                                                            // endToken 150 calls C2(150) and returns the tree,
                                                            // while endToken 7 records slot 6, calls C2(-1) and
                                                            // throws.
                                                            if (endToken != 0) {
                                                                if (endToken != 150) {
                                                                    choicePoints[6] = tokenParser.l;
                                                                    tokenParser.C2(-1);
                                                                    throw new ParseException();
                                                                }
                                                                tokenParser.C2(150);
                                                            } else {
                                                                tokenParser.C2(0);
                                                            }
                                                            return new ParsedTree(declarations);
                                                    }
                                                }
                                            }
                                            headerNodes = m_2.a(headerNodes, tokenParser.c0());
                                        }
                                    }
                                    headerNodes = m_2.a(headerNodes, tokenParser.c0());
                                }
                            }
                        }
                        tokenParser.C2(106);
                    }
                } catch (ParseException e) {
                    tokenParser.l(0, e);
                    errorResult = new ParsedTree(declarations);
                    errorResult.i = Node.Parsedness.UNPARSABLE;
                }
                return errorResult;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Logs the exception through Log.DEFAULT with a fixed message and does not rethrow, so the
        // failure stops here.
        Log.DEFAULT.log("Error fetching settings.", exc);
    }
}
