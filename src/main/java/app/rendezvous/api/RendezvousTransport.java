/*
 * Declares the transport side of rendezvous as coroutine-style calls. receive may throw
 * IOException, and parseReply takes a MediaType and bytes and may throw ParseException.
 */
package app.rendezvous.api;

import io.valleria.chat.api.rendezvous.model.RendezvousError;

import java.io.IOException;
import java.text.ParseException;

import kotlin.coroutines.Continuation;

import okhttp3.MediaType;

public interface RendezvousTransport {
  public abstract Object receive(Continuation completion)
      throws RendezvousError, IOException;

  public abstract Object parseReply(MediaType response, byte[] bytes,
      Continuation completion) throws RendezvousError, ParseException;
}
