// Fills the company and app names into the policy pages; the app calls both when a page has loaded.
function setCompany(name) {
    var s = document.querySelectorAll('.company');
    for (var i = 0; i < s.length; i++) s[i].textContent = name;
}
function textModify(name) {
    var s = document.querySelectorAll('.app');
    for (var i = 0; i < s.length; i++) s[i].textContent = name;
}
