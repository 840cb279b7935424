/*
 * The wallet's provider for dApp pages: window.ethereum and window.solana. Each request goes to the
 * app through window.ReactNativeWebView.postMessage as JSON {id, scope, origin, data: {method,
 * params}}; the app answers through window.$onekey.jsBridge.receive with {type: 'RESPONSE', id,
 * scope, data: JSON-RPC envelope} or {type: 'RESPONSE', id, scope, error: {message, code}}, and
 * tells of wallet events with {type: 'BROADCAST', scope, data: {method: event, params}}.
 */
(function () {
  var pending = {};
  var nextId = 1;

  function Provider(scope) {
    this.scope = scope;
    this.listeners = {};
  }

  Provider.prototype.on = function (event, listener) {
    (this.listeners[event] = this.listeners[event] || []).push(listener);
    return this;
  };

  Provider.prototype.removeListener = function (event, listener) {
    var list = this.listeners[event] || [];
    var index = list.indexOf(listener);
    if (index >= 0) list.splice(index, 1);
    return this;
  };

  Provider.prototype.emit = function (event) {
    var args = Array.prototype.slice.call(arguments, 1);
    var list = (this.listeners[event] || []).slice();
    for (var i = 0; i < list.length; i++) list[i].apply(this, args);
    return list.length > 0;
  };

  Provider.prototype.request = function (args) {
    var scope = this.scope;
    return new Promise(function (resolve, reject) {
      var id = String(nextId++);
      pending[id] = { resolve: resolve, reject: reject };
      window.ReactNativeWebView.postMessage(JSON.stringify({
        id: id,
        scope: scope,
        origin: window.location ? window.location.origin : '',
        data: { method: args.method, params: args.params === undefined ? [] : args.params }
      }));
    });
  };

  function providerError(message, code) {
    var error = new Error(message);
    error.code = code;
    return error;
  }

  var ethereum = new Provider('ethereum');
  ethereum.isOneKey = true;
  ethereum.isMetaMask = true;
  ethereum.enable = function () { return ethereum.request({ method: 'eth_requestAccounts' }); };

  var solana = new Provider('solana');
  solana.isOneKey = true;
  solana.isPhantom = true;
  solana.isConnected = false;
  solana.publicKey = null;
  solana.connect = function (options) {
    return solana.request({ method: 'connect', params: options || {} }).then(function (result) {
      solana.isConnected = true;
      solana.publicKey = result && result.publicKey !== undefined ? result.publicKey : result;
      solana.emit('connect', solana.publicKey);
      return result;
    });
  };
  solana.disconnect = function () {
    return solana.request({ method: 'disconnect' }).then(function (result) {
      solana.isConnected = false;
      solana.publicKey = null;
      solana.emit('disconnect');
      return result;
    });
  };
  solana.signMessage = function (message, display) {
    return solana.request({ method: 'signMessage', params: { message: message, display: display } });
  };
  solana.signTransaction = function (transaction) {
    return solana.request({ method: 'signTransaction', params: { transaction: transaction } });
  };
  solana.signAndSendTransaction = function (transaction, options) {
    return solana.request({ method: 'signAndSendTransaction', params: { transaction: transaction, options: options } });
  };

  var providers = { ethereum: ethereum, solana: solana };

  function receive(message) {
    var payload = typeof message === 'string' ? JSON.parse(message) : message;
    if (payload.type === 'BROADCAST') {
      var target = providers[payload.scope];
      if (target && payload.data && payload.data.method) target.emit(payload.data.method, payload.data.params);
      return;
    }
    var waiting = pending[payload.id];
    if (!waiting) return;
    delete pending[payload.id];
    if (payload.error) {
      waiting.reject(providerError(payload.error.message, payload.error.code));
    } else if (payload.data && payload.data.error) {
      waiting.reject(providerError(payload.data.error.message, payload.data.error.code));
    } else {
      waiting.resolve(payload.data ? payload.data.result : undefined);
    }
  }

  window.$onekey = { jsBridge: { receive: receive }, ethereum: ethereum, solana: solana };
  window.ethereum = ethereum;
  window.solana = solana;
})();
