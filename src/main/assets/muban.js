/*
 * 安检模板（检查单）页面的共用脚本：test(2).html、test(2)(3)(2).html（填写）和 checkResult.html（查看）都用它。
 *
 * 模板的形状见 map/EmptyTemplet.java：
 *   {data:{id,name,...,plateList:[{id,name,orderNum,itemList:[{id,name,troubleLevel,isSelected,
 *          childList:[{id,name,nodeLevel,nodeType,troubleLevel,isSelected,childList?}]}]}]},code,msg}
 * 板块（plate）下是检查项（item），检查项的 childList 是它的选项（单选）；没有选项的检查项是一个勾选项。
 * 选中记作 isSelected:"1"，未选中记作 isSelected:0。
 *
 * 与 Java 的约定（jsbridge/BridgeWebView.java 开头的协议）：
 *   functionInJs(data)  Java 送来模板：data 是模板 JSON 经 Gson 再编码一次的字符串，也可能是 null；
 *   isCache(data)       "1" 表示送来的是本地缓存（已填写过）的模板，"0" 表示新模板；
 *   resultData(data)    回复填写后的模板中含 plateList 的那一层（即 {data:...} 里的 data；送来的是板块数组时回复该数组）的 JSON 文本；
 *                       找不到检查项时回复送来的数据（有 data 层时回复 data）。只有填写页注册它。
 */
(function () {
    var root = null;      // 含 plateList（或 itemList）的那一层对象，resultData 原样回复它
    var loaded = null;    // 送来的全部数据（解析后）；找不到检查项时 resultData 回复它（有 data 层时回复 data）
    var editable = false;
    var cache = '0';

    /** 字符串反复按 JSON 解析，直到不再是 JSON 文本 */
    function parseDeep(v) {
        while (typeof v === 'string') {
            var s = v.replace(/^\s+|\s+$/g, '');
            if (s === '') {
                return null;
            }
            try {
                v = JSON.parse(s);
            } catch (e) {
                return v;
            }
        }
        return v;
    }

    /** 在解析后的数据里找到含 key 数组的对象（值为 JSON 文本的字段也解析后再找） */
    function findHolder(v, key, depth) {
        if (v === null || typeof v !== 'object' || depth > 6) {
            return null;
        }
        if (!(v instanceof Array) && v[key] instanceof Array) {
            return v;
        }
        for (var k in v) {
            if (!v.hasOwnProperty(k)) {
                continue;
            }
            var c = v[k];
            if (typeof c === 'string' && /^\s*[\[{]/.test(c)) {
                c = parseDeep(c);
                if (c !== null && typeof c === 'object' && findHolder(c, key, depth + 1)) {
                    v[k] = c;
                }
            }
            var found = findHolder(c, key, depth + 1);
            if (found) {
                return found;
            }
        }
        return null;
    }

    function selected(node) {
        return node.isSelected === 1 || node.isSelected === '1' || node.isSelected === true;
    }

    function text(tag, cls, s) {
        var el = document.createElement(tag);
        if (cls) {
            el.className = cls;
        }
        el.appendChild(document.createTextNode(s === undefined || s === null ? '' : String(s)));
        return el;
    }

    /** 一个检查项：有选项的画成单选，没有选项的画成勾选；选项下还有选项的逐层往下画 */
    function drawNode(node, box, level) {
        var row = document.createElement('div');
        row.className = 'item level' + level;
        box.appendChild(row);
        var children = node.childList instanceof Array ? node.childList : [];
        if (children.length === 0) {
            drawCheck(node, row);
            return;
        }
        row.appendChild(text('div', 'name', node.name));
        var choices = document.createElement('div');
        choices.className = 'choices';
        row.appendChild(choices);
        var group = 'n' + (node.id !== undefined ? node.id : Math.random().toString(36).slice(2));
        for (var i = 0; i < children.length; i++) {
            drawChoice(children, i, group, choices, row);
        }
        for (var j = 0; j < children.length; j++) {
            if (children[j].childList instanceof Array && children[j].childList.length > 0
                    && (editable || hasAnswer(children[j]))) {
                drawNode(children[j], box, level + 1);
            }
        }
    }

    function drawChoice(children, i, group, choices, row) {
        var child = children[i];
        var label = document.createElement('label');
        label.className = 'choice' + (child.troubleLevel > 0 ? ' trouble' : '');
        if (editable) {
            var input = document.createElement('input');
            input.type = 'radio';
            input.name = group;
            input.checked = selected(child);
            input.onchange = function () {
                for (var k = 0; k < children.length; k++) {
                    children[k].isSelected = k === i ? '1' : 0;
                }
            };
            label.appendChild(input);
        } else if (!selected(child)) {
            return;
        }
        label.appendChild(document.createTextNode(child.name));
        choices.appendChild(label);
        if (!editable) {
            row.className += child.troubleLevel > 0 ? ' has-trouble' : '';
        }
    }

    function drawCheck(node, row) {
        var label = document.createElement('label');
        label.className = 'choice' + (node.troubleLevel > 0 ? ' trouble' : '');
        if (editable) {
            var input = document.createElement('input');
            input.type = 'checkbox';
            input.checked = selected(node);
            input.onchange = function () {
                node.isSelected = input.checked ? '1' : 0;
            };
            label.appendChild(input);
        } else {
            label.appendChild(text('span', 'mark', selected(node) ? '☑ ' : '☐ '));
        }
        label.appendChild(document.createTextNode(node.name));
        row.appendChild(label);
    }

    function draw() {
        var box = document.getElementById('muban');
        box.innerHTML = '';
        if (!root) {
            box.appendChild(text('div', 'empty', '没有检查项'));
            return;
        }
        var plates = root instanceof Array ? root
                : root.plateList instanceof Array ? root.plateList : [{name: root.name, itemList: root.itemList}];
        for (var p = 0; p < plates.length; p++) {
            var plate = plates[p];
            box.appendChild(text('div', 'plate', plate.name));
            var items = plate.itemList instanceof Array ? plate.itemList : [];
            if (!editable) {
                var answered = 0;
                for (var a = 0; a < items.length; a++) {
                    answered += hasAnswer(items[a]) ? 1 : 0;
                }
                if (answered === 0) {
                    box.appendChild(text('div', 'empty', '未检查'));
                    continue;
                }
            }
            for (var i = 0; i < items.length; i++) {
                if (editable || hasAnswer(items[i])) {
                    drawNode(items[i], box, 0);
                }
            }
        }
    }

    function hasAnswer(node) {
        var children = node.childList instanceof Array ? node.childList : [];
        if (children.length === 0) {
            return selected(node);
        }
        for (var i = 0; i < children.length; i++) {
            if (selected(children[i])) {
                return true;
            }
        }
        return false;
    }

    function load(data) {
        var v = parseDeep(data);
        loaded = v;
        if (v instanceof Array && v.length > 0 && v[0] && v[0].itemList instanceof Array) {
            root = v;   //直接送来板块数组
        } else {
            root = findHolder(v, 'plateList', 0) || findHolder(v, 'itemList', 0);
        }
        draw();
    }

    function setup(bridge, opts) {
        bridge.init(function (data, responseCallback) {
            responseCallback('');
        });
        bridge.registerHandler('isCache', function (data, responseCallback) {
            cache = String(data);
            responseCallback(cache);
        });
        bridge.registerHandler('functionInJs', function (data, responseCallback) {
            load(data);
            responseCallback(root ? '1' : '0');
        });
        if (opts.editable) {
            bridge.registerHandler('resultData', function (data, responseCallback) {
                var result = root;
                if (!result) {
                    result = loaded !== null && typeof loaded === 'object' && loaded.data !== undefined ? loaded.data : loaded;
                }
                responseCallback(JSON.stringify(result === undefined ? null : result));
            });
        }
    }

    window.Muban = {
        start: function (opts) {
            editable = !!opts.editable;
            if (window.WebViewJavascriptBridge && window.WebViewJavascriptBridge.registerHandler) {
                setup(window.WebViewJavascriptBridge, opts);
            } else {
                document.addEventListener('WebViewJavascriptBridgeReady', function () {
                    setup(window.WebViewJavascriptBridge, opts);
                }, false);
            }
        }
    };
})();
