/*
 * Declares the coroutine-style operations of a rendezvous codec. send, receive and decrypt each
 * take a Kotlin Continuation and return Object, following the suspend-function convention where
 * the value is either the result or a suspension marker. The throws clauses show that receive and
 * decrypt may fail with javax.crypto and key errors, and that send and decrypt may fail with
 * ParseException.
 */
package app.rendezvous.api;

import io.valleria.chat.api.rendezvous.model.RendezvousError;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.coroutines.Continuation;

public interface RendezvousCodec {
  public abstract Object send(Continuation completion)
      throws RendezvousError, IOException, ParseException;

  public abstract Object receive(Continuation completion)
      throws RendezvousError, IOException, InvalidAlgorithmParameterException, InvalidKeyException,
      NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
      NoSuchPaddingException;

  /**
   * Takes the raw bytes to decrypt; the result reaches the caller through completion or through
   * the returned value.
   */
  public abstract Object decrypt(byte[] bytes, Continuation completion)
      throws RendezvousError, InvalidAlgorithmParameterException, InvalidKeyException,
      NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException,
      NoSuchPaddingException;
}
