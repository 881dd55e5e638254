/*
 * One class implements several unrelated single-method interfaces: reading database cursor rows
 * into records, parsing a serialized AES-CTR-HMAC AEAD key, parsing JSON models, creating Firebase
 * components, OR-ing two booleans, and a parser lookahead step. Only parseJson and createComponent
 * branch on the kind stored at construction. The other methods behave the same whatever kind was
 * given. A caller therefore picks the behaviour both by the interface it holds the instance as
 * and, for those two methods, by the kind value.
 */
package com.github.javaparser;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import aead.AeadKeyData;
import aead.AeadParams;
import aead.AeadProtoFormat;
import columns.ColumnType;
import components.Callback;
import components.Holder;
import components.Registry;
import converters.Converters;
import encoding.Descriptor;
import errors.ParseErrors;
import functions.Reducers;
import keys.CryptoKey;
import keys.KeyAccess;
import parsing.ModelParsers;
import proto.AeadKeyProto;
import records.Records;
import records.Row;
import secrets.SecretData;
import serialization.KeyParsers;
import serialization.KeySerializers;
import serialization.ParameterParsers;
import serialization.ParserEntry;
import serialization.ProtoKeyData;
import serialization.SerializedForm;
import statements.LabelNode;
import store.ErrorCodes;

public final class B_2 implements C_2, ErrorCodes.CursorMapper, KeyParsers.ParseFunction, ParameterParsers.ParseFunction, KeySerializers.SerializeFunction, ModelParsers.Parser, Reducers.Combiner, Callback {
   // Selects which of the shared implementations a call runs.
   public final int a;

   public B_2(int kind) {
      this.a = kind;
   }

   @Override
   public Object apply(Object o) {
      Cursor cursor = (Cursor) o;
      ColumnType typeAdapter = ErrorCodes.typeAdapter;
      // Reads every remaining row from the cursor's current position. Column 1 becomes the name,
      // column 2 is an int code converted by Converters.fromInt, and column 3 holds Base64 text
      // decoded into the payload. Column 0 is not read. A cursor with no rows left gives an empty
      // list.
      ArrayList list = new ArrayList<>();
      while (cursor.moveToNext()) {
         Row.Builder builder = Records.create();
         builder.setName(cursor.getString(1));
         builder.setType(Converters.fromInt(cursor.getInt(2)));
         String value = cursor.getString(3);
         // A null column leaves the payload null instead of failing. Flag 0 is Base64.DEFAULT.
         builder.payload = value == null ? null : Base64.decode(value, 0);
         list.add(builder.build());
      }
      return list;
   }

   @Override
   public CryptoKey parseKey(SerializedForm form, KeyAccess access) throws GeneralSecurityException {
      ProtoKeyData keyData = (ProtoKeyData) form;
      ParserEntry parserEntry = AeadProtoFormat.parserEntry;
      // Rejects a form for any other key type before any bytes are parsed.
      if (!keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
         throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
      }
      try {
         com.google.crypto.tink.shaded.protobuf.i_2 value = keyData.value;
         // A malformed buffer raises the exception caught at the bottom, which is rethrown as
         // GeneralSecurityException with a fixed message.
         AeadKeyProto proto = AeadKeyProto.parseFrom(com.google.crypto.tink.shaded.protobuf.q_2.a(), value);
         if (proto.getVersion() != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
         }
         AeadParams.Builder paramsBuilder = new AeadParams.Builder(null);
         int aesKeySize = proto.getAesCtrKey().getKeyValue().size();
         // The AES key must be exactly 16, 24 or 32 bytes. A 20-byte key, for example, throws
         // "Invalid key size 20; ...".
         if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                  Integer.valueOf(aesKeySize)));
         }
         paramsBuilder.aesKeySize = aesKeySize;
         int hmacKeySize = proto.getHmacKey().getKeyValue().size();
         // Any HMAC key length from 16 bytes upward is accepted. A 15-byte key throws.
         if (hmacKeySize < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes",
                  Integer.valueOf(hmacKeySize)));
         }
         paramsBuilder.hmacKeySize = hmacKeySize;
         int tagSize = proto.getHmacKey().getParams().getTagSize();
         // The tag size comes from the HMAC key's params and must be at least 10 bytes. A tag of
         // 10 passes and 9 throws.
         if (tagSize < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
                  Integer.valueOf(tagSize)));
         }
         paramsBuilder.tagSize = tagSize;
         // The hash type comes from the HMAC params, while the variant comes from the output
         // prefix of the serialized form. The same key bytes with a different prefix therefore
         // yield different params.
         paramsBuilder.hashType = AeadProtoFormat.toHashType(proto.getHmacKey().getParams().getHash());
         paramsBuilder.variant = AeadProtoFormat.toVariant(keyData.outputPrefix);
         AeadParams params = paramsBuilder.build();
         AeadKeyData.Builder keyBuilder = new AeadKeyData.Builder(null);
         keyBuilder.params = params;
         byte[] aesKeyBytes = proto.getAesCtrKey().getKeyValue().t();
         // Access is checked before either key byte array is wrapped into SecretData with that
         // same access object.
         KeyAccess.checkAccess(access);
         keyBuilder.aesKey = SecretData.copyFrom(aesKeyBytes, access);
         keyBuilder.hmacKey = SecretData.copyFrom(proto.getHmacKey().getKeyValue().t(), access);
         // The id requirement is copied unchanged from the serialized form.
         keyBuilder.idRequirement = keyData.idRequirement;
         return keyBuilder.build();
      } catch (com.google.crypto.tink.shaded.protobuf.A_2 e) {
         throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
      }
   }

   @Override
   public Object parseJson(JsonReader reader) throws IOException {
      // Kind 7 reads one JSON object field by field. libraryName, arch and buildId each take a
      // string and throw NullPointerException naming the field if it is null. Every other kind
      // hands the reader to ModelParsers.parseModel.
      switch (this.a) {
         case 7: {
            Descriptor descriptor = ModelParsers.descriptor;
            com.google.firebase.crashlytics.internal.model.d_2.b_2 builder = new com.google.firebase.crashlytics.internal.model.d_2.b_2();
            reader.beginObject();
            while (reader.hasNext()) {
               String name = reader.nextName();
               switch (name) {
                  case "libraryName": {
                     String value = reader.nextString();
                     if (value == null) {
                        throw new NullPointerException("Null libraryName");
                     }
                     builder.b = value;
                     continue;
                  }
                  case "arch": {
                     String value = reader.nextString();
                     if (value == null) {
                        throw new NullPointerException("Null arch");
                     }
                     builder.a = value;
                     continue;
                  }
                  case "buildId": {
                     String value = reader.nextString();
                     if (value == null) {
                        throw new NullPointerException("Null buildId");
                     }
                     builder.c = value;
                     continue;
                  }
                  default:
                     // Unknown names are skipped whole, nested objects and arrays included, so the
                     // reader stays aligned on the next name.
                     reader.skipValue();
                     continue;
               }
            }
            // Closing the object after the loop leaves the reader positioned past it for whoever
            // parses next.
            reader.endObject();
            return builder.a();
         }
         default:
            return ModelParsers.parseModel(reader);
      }
   }

   @Override
   public Object createComponent(Registry registry) {
      // Kind 0 returns the shared UiExecutor instance and ignores the registry. Kind 1 returns
      // TransportRegistrar.b(registry). Every other kind returns
      // FirebaseSessionsRegistrar.c(registry).
      switch (this.a) {
         case 0: {
            Holder<ScheduledExecutorService> qualified = ExecutorsRegistrar.a;
            return UiExecutor.INSTANCE;
         }
         case 1:
            return TransportRegistrar.b(registry);
         default:
            return FirebaseSessionsRegistrar.c(registry);
      }
   }

   @Override
   public Object combine(Object first, Object second) {
      // Non-short-circuit OR: both inputs are always unboxed. A null input throws
      // NullPointerException, and a non-Boolean input throws ClassCastException. For example,
      // false and true give true.
      return (Boolean) first | (Boolean) second;
   }

   @Override
   public Object h(k_2 parser) throws y_2 {
      // Sets j to 3 and copies f into both h and i before the W0 attempt.
      parser.j = 3;
      parser.i = parser.h = parser.f;
      LabelNode result;
      lookahead: {
         boolean matched;
         try {
            matched = parser.W0();
         } catch (k_2.c_2 failure) {
            // A failure of the nested type from W0 does not end the call. It leaves the block and
            // falls back to G() below.
            break lookahead;
         } finally {
            // E2(73, 3) runs after the W0 attempt, whether W0 returns, fails with the caught type
            // or throws anything else.
            parser.E2(73, 3);
         }
         // A false result from W0 also skips to the G() path.
         if (matched) {
            int kind = parser.g;
            // A value of -1 in g means the kind must be fetched through D2().
            if (kind == -1) {
               kind = parser.D2();
            }
            // Only these token kinds may follow; anything else is a parse error.
            switch (kind) {
               case 13:
               case 15:
               case 18:
               case 24:
               case 26:
               case 28:
               case 31:
               case 38:
               case 40:
               case 42:
               case 44:
               case 46:
               case 50:
               case 52:
               case 53:
               case 55:
               case 56:
               case 59:
               case 63:
               case 65:
               case 68:
               case 69:
               case 70:
               case 71:
               case 72:
               case 73:
               case 74:
               case 75:
               case 76:
               case 77:
               case 78:
               case 79:
               case 80:
               case 85:
               case 92:
               case 93:
               case 95:
               case 97:
               case 100:
               case 110:
               case 113:
                  break;
               default:
                  // Slot 191 of m receives l before the error is created and thrown.
                  parser.m[191] = parser.l;
                  throw ParseErrors.createError(parser, -1);
            }
            result = parser.U();
            // C2(0) runs after U() on this path. It is not reached when the error above is thrown.
            parser.C2(0);
            return result;
         }
      }
      result = parser.G();
      // The fallback path ends the same way, with C2(0) after G() returns.
      parser.C2(0);
      return result;
   }
}
