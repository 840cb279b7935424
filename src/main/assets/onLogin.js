window.onLogin = function (response) {
    window.location.href = "js:" + encodeURIComponent(JSON.stringify({"action": "onLogin", "credentials": response}));
};
